package com.talnevex.il;

public final class R {

    private R() {
    }

    public static final class mipmap {
        public static int app_icon = 2131361792;
        public static int app_icon_round = 2131361793;
        public static int ic_launcher_background = 2131361796;
        public static int ic_launcher_foreground = 2131361797;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131492890;
        public static int game_view_content_description = 2131492922;

        private string() {
        }
    }
}
