package fragment;

import com.talbebex.appbackuprestorepro.R;

public class SecondIntroSlide extends FirstIntroSlide {
    public SecondIntroSlide() {
        text = R.string.intro_restore;
    }
}
