package fragment;

/** The System tab: the Backup tab for the system apps. */
public class SystemBackupFragment extends BackupFragment {
    public SystemBackupFragment() {
        system = true;
    }
}
