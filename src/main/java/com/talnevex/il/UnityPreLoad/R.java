package com.talnevex.il.UnityPreLoad;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int logo_fade_in = 0x7f020000;
    public static int logo_scale = 0x7f010002;
  }

  public static final class drawable {
    private drawable() {}

    public static int bar_bg = 0x7f050000;
    public static int drawable_progressbar = 0x7f050022;
    public static int pic_agree = 0x7f050037;
    public static int pic_disagree = 0x7f050038;
    public static int pic_login_bg_wide = 0x7f050039;
    public static int pic_login_bg_wide_2 = 0x7f05003a;
    public static int splash_screen_logo_taptap = 0x7f05003b;
  }

  public static final class font {
    private font() {}

    public static int source_han_hans_cn_heavy = 0x7f060000;
  }

  public static final class id {
    private id() {}

    public static int AgreementContent = 0x7f070000;
    public static int AgreementEnd = 0x7f070001;
    public static int FrameLayoutUnity = 0x7f070002;
    public static int basebg = 0x7f07002e;
    public static int btn_agree = 0x7f070037;
    public static int btn_disagree = 0x7f070038;
    public static int dialog = 0x7f070040;
    public static int imageView_bg = 0x7f07004e;
    public static int img_logo = 0x7f07004f;
    public static int logo_layout = 0x7f070067;
    public static int progressBar = 0x7f070071;
    public static int progressLabel = 0x7f070072;
    public static int progressLayout = 0x7f070073;
    public static int progress_LinearLayout = 0x7f070074;
    public static int wide_bg = 0x7f0700b1;
  }

  public static final class layout {
    private layout() {}

    public static int activity_basebg = 0x7f090000;
    public static int activity_main = 0x7f090001;
    public static int logo = 0x7f09000e;
    public static int tap_privacystatement = 0x7f090015;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int bar_green = 0x7f0a0002;
    public static int frame_popup_black_dark_android = 0x7f0a0003;
  }

  public static final class string {
    private string() {}

    public static int aggrentment_content = 0x7f0c0014;
    public static int aggrentment_end = 0x7f0c0015;
    public static int aggrentment_title = 0x7f0c0016;
  }

  public static final class style {
    private style() {}

    public static int NoAnimation = 0x7f0d0001;
    public static int ThemeWithoutAnimation = 0x7f0d0007;
  }
}
