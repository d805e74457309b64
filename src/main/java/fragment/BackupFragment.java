package fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.talbebex.appbackuprestorepro.R;
import com.talbebex.appbackuprestorepro.activity.AnimationActivity;
import com.talbebex.appbackuprestorepro.activity.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import storage.StorageHelper;

/** Lists the installed user apps; the selected ones are copied into the backup folder. */
public class BackupFragment extends Fragment implements SearchView.l_2, AdapterView.OnItemClickListener {
    public static int saveCount;
    public boolean busy;
    public RowAdapter selection;
    public View backupButton;
    // SystemBackupFragment lists the system apps instead.
    protected boolean system;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ListView list = view.findViewById(R.id.list);
        list.setAdapter(selection = new RowAdapter(getActivity()));
        list.setOnItemClickListener(this);
        backupButton = view.findViewById(R.id.buttonBackup);
        backupButton.setOnClickListener(v -> backup());
        load();
        return view;
    }

    // Lists the apps off the main thread.
    public void load() {
        final Activity activity = getActivity();
        new Thread(() -> {
            PackageManager pm = activity.getPackageManager();
            List<Row> rows = new ArrayList<>();
            for (PackageInfo info : pm.getInstalledPackages(0)) {
                ApplicationInfo app = info.applicationInfo;
                if (app != null && ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) == system) {
                    rows.add(new Row(app.loadLabel(pm), info.versionName, app.loadIcon(pm), new File(app.sourceDir)));
                }
            }
            activity.runOnUiThread(() -> {
                selection.setRows(rows);
                if (system) {
                    MainActivity.tabsLoading = false;
                } else {
                    MainActivity.appLoading = false;
                }
            });
        }).start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selection.getItem(position).selected ^= true;
        selection.notifyDataSetChanged();
        setSelectionMode(selection.getSelectedCount() > 0);
    }

    public void setSelectionMode(boolean on) {
        backupButton.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean a(String query) {
        if (selection != null) {
            selection.filter(query);
        }
        return true;
    }

    // Copies the selected apps' APK files off the main thread, then shows the folder.
    void backup() {
        busy = true;
        final Activity activity = getActivity();
        new Thread(() -> {
            File folder = new StorageHelper(activity).getBackupFolder();
            int before = saveCount;
            for (Row row : selection.all) {
                if (!row.selected) {
                    continue;
                }
                try (InputStream in = new FileInputStream(row.file);
                     OutputStream out = new FileOutputStream(new File(folder, row.label + "-" + row.detail + ".apk"))) {
                    byte[] buffer = new byte[65536];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    saveCount++;
                } catch (Exception e) {
                    activity.runOnUiThread(() -> Toast.makeText(activity, "Backup of " + row.label + " failed", Toast.LENGTH_SHORT).show());
                }
            }
            boolean saved = saveCount > before;
            activity.runOnUiThread(() -> {
                busy = false;
                selection.clearSelection();
                setSelectionMode(false);
                if (saved) {
                    startActivity(new Intent(activity, AnimationActivity.class).putExtra("path", folder.getPath()));
                }
            });
        }).start();
    }

    public static class Row {
        public final String label, detail;
        public final Drawable icon;
        public final File file;
        public boolean selected;

        public Row(CharSequence label, String detail, Drawable icon, File file) {
            this.label = "" + label;
            this.detail = detail;
            this.icon = icon;
            this.file = file;
        }
    }

    // The rows, sorted by label, that hold the search query; selected rows are highlighted.
    public static class RowAdapter extends ArrayAdapter<Row> {
        public List<Row> all = new ArrayList<>();
        String query = "";

        public RowAdapter(Context context) {
            super(context, 0);
        }

        public void setRows(List<Row> rows) {
            rows.sort((one, other) -> one.label.compareToIgnoreCase(other.label));
            all = rows;
            filter(query);
        }

        public void filter(String text) {
            query = text.toLowerCase();
            clear();
            for (Row row : all) {
                if (row.label.toLowerCase().contains(query)) {
                    add(row);
                }
            }
        }

        public int getSelectedCount() {
            int count = 0;
            for (Row row : all) {
                count += row.selected ? 1 : 0;
            }
            return count;
        }

        public void clearSelection() {
            for (Row row : all) {
                row.selected = false;
            }
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            view = view != null ? view : View.inflate(getContext(), R.layout.row_scan_apk, null);
            Row row = getItem(position);
            ((ImageView) view.findViewById(R.id.image)).setImageDrawable(row.icon);
            ((TextView) view.findViewById(R.id.fname)).setText(row.label);
            ((TextView) view.findViewById(R.id.textViewPath)).setText(row.detail);
            view.setBackgroundResource(row.selected ? R.color.selected : 0);
            return view;
        }
    }
}
