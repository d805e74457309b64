package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talbebex.appbackuprestorepro.R;

/** The intro's first slide; the others show their own text in the same layout. */
public class FirstIntroSlide extends Fragment {
    protected int text = R.string.intro_backup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_intro, container, false);
        view.setText(text);
        return view;
    }
}
