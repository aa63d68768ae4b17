package com.zalratro.textrepeater;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int black = 2131034145;
        public static int white = 2131035057;
    }

    public static final class drawable {
        private drawable() {}
        public static int back = 2131165306;
        public static int copy = 2131165315;
        public static int ic_launcher_background = 2131165333;
        public static int ic_launcher_foreground = 2131165334;
        public static int share = 2131165417;
    }

    public static final class id {
        private id() {}
        public static int copy = 2131230857;
        public static int layoutNumber = 2131230964;
        public static int layoutText = 2131230965;
        public static int repeatButton = 2131231097;
        public static int repeatNumber = 2131231098;
        public static int repeatedText = 2131231099;
        public static int scrollView = 2131231117;
        public static int share = 2131231132;
        public static int userText = 2131231227;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 2131427356;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131689500;
    }

    public static final class style {
        private style() {}
        public static int Base_Theme_TextRepeater = 2131755127;
        public static int Theme_TextRepeater = 2131755705;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }
}
