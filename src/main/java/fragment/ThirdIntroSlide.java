package fragment;

import com.talbebex.appbackuprestorepro.R;

public class ThirdIntroSlide extends FirstIntroSlide {
    public ThirdIntroSlide() {
        text = R.string.intro_scan;
    }
}
