package com.sccomponents.gauges;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int angleStart = 0x7f04002c; // 2130968620
        public static final int angleSweep = 0x7f04002d; // 2130968621
        public static final int bottom = 0x7f04005b; // 2130968667
        public static final int fillArea = 0x7f04015e; // 2130968926
        public static final int fillMode = 0x7f04015f; // 2130968927
        public static final int haloSize = 0x7f040199; // 2130968985
        public static final int left = 0x7f040211; // 2130969105
        public static final int maxHeight = 0x7f04024d; // 2130969165
        public static final int maxWidth = 0x7f040250; // 2130969168
        public static final int notches = 0x7f04025d; // 2130969181
        public static final int notchesColor = 0x7f04025e; // 2130969182
        public static final int notchesColors = 0x7f04025f; // 2130969183
        public static final int notchesColorsMode = 0x7f040260; // 2130969184
        public static final int notchesLength = 0x7f040261; // 2130969185
        public static final int notchesPosition = 0x7f040262; // 2130969186
        public static final int notchesSize = 0x7f040263; // 2130969187
        public static final int orientation = 0x7f040265; // 2130969189
        public static final int pathTouchable = 0x7f040274; // 2130969204
        public static final int pointerColor = 0x7f040277; // 2130969207
        public static final int pointerColors = 0x7f040278; // 2130969208
        public static final int pointerColorsMode = 0x7f040279; // 2130969209
        public static final int pointerRadius = 0x7f04027a; // 2130969210
        public static final int pointerSelectMode = 0x7f04027b; // 2130969211
        public static final int progressColor = 0x7f040283; // 2130969219
        public static final int progressColors = 0x7f040284; // 2130969220
        public static final int progressColorsMode = 0x7f040285; // 2130969221
        public static final int progressSize = 0x7f040287; // 2130969223
        public static final int right = 0x7f0402a6; // 2130969254
        public static final int roundedLine = 0x7f0402ab; // 2130969259
        public static final int snapToNotches = 0x7f0402f0; // 2130969328
        public static final int strokeColor = 0x7f04031e; // 2130969374
        public static final int strokeColors = 0x7f04031f; // 2130969375
        public static final int strokeColorsMode = 0x7f040320; // 2130969376
        public static final int strokeSize = 0x7f040321; // 2130969377
        public static final int textAlign = 0x7f040356; // 2130969430
        public static final int textColor = 0x7f04036d; // 2130969453
        public static final int textColors = 0x7f040370; // 2130969456
        public static final int textColorsMode = 0x7f040371; // 2130969457
        public static final int textPosition = 0x7f040375; // 2130969461
        public static final int textSize = 0x7f040376; // 2130969462
        public static final int textTokens = 0x7f040378; // 2130969464
        public static final int textUnbend = 0x7f040379; // 2130969465
        public static final int top = 0x7f04039b; // 2130969499
        public static final int value = 0x7f0403b3; // 2130969523
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ScGauges = {
            0x7f04002c, 0x7f04002d, 0x7f04005b, 0x7f04015e,
            0x7f04015f, 0x7f040199, 0x7f040211, 0x7f04024d,
            0x7f040250, 0x7f04025d, 0x7f04025e, 0x7f04025f,
            0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263,
            0x7f040265, 0x7f040274, 0x7f040277, 0x7f040278,
            0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f040283,
            0x7f040284, 0x7f040285, 0x7f040287, 0x7f0402a6,
            0x7f0402ab, 0x7f0402f0, 0x7f04031e, 0x7f04031f,
            0x7f040320, 0x7f040321, 0x7f040356, 0x7f04036d,
            0x7f040370, 0x7f040371, 0x7f040375, 0x7f040376,
            0x7f040378, 0x7f040379, 0x7f04039b, 0x7f0403b3
        };

        public static final int ScGauges_angleStart = 0;
        public static final int ScGauges_angleSweep = 1;
        public static final int ScGauges_bottom = 2;
        public static final int ScGauges_fillArea = 3;
        public static final int ScGauges_fillMode = 4;
        public static final int ScGauges_haloSize = 5;
        public static final int ScGauges_left = 6;
        public static final int ScGauges_maxHeight = 7;
        public static final int ScGauges_maxWidth = 8;
        public static final int ScGauges_notches = 9;
        public static final int ScGauges_notchesColor = 10;
        public static final int ScGauges_notchesColors = 11;
        public static final int ScGauges_notchesColorsMode = 12;
        public static final int ScGauges_notchesLength = 13;
        public static final int ScGauges_notchesPosition = 14;
        public static final int ScGauges_notchesSize = 15;
        public static final int ScGauges_orientation = 16;
        public static final int ScGauges_pathTouchable = 17;
        public static final int ScGauges_pointerColor = 18;
        public static final int ScGauges_pointerColors = 19;
        public static final int ScGauges_pointerColorsMode = 20;
        public static final int ScGauges_pointerRadius = 21;
        public static final int ScGauges_pointerSelectMode = 22;
        public static final int ScGauges_progressColor = 23;
        public static final int ScGauges_progressColors = 24;
        public static final int ScGauges_progressColorsMode = 25;
        public static final int ScGauges_progressSize = 26;
        public static final int ScGauges_right = 27;
        public static final int ScGauges_roundedLine = 28;
        public static final int ScGauges_snapToNotches = 29;
        public static final int ScGauges_strokeColor = 30;
        public static final int ScGauges_strokeColors = 31;
        public static final int ScGauges_strokeColorsMode = 32;
        public static final int ScGauges_strokeSize = 33;
        public static final int ScGauges_textAlign = 34;
        public static final int ScGauges_textColor = 35;
        public static final int ScGauges_textColors = 36;
        public static final int ScGauges_textColorsMode = 37;
        public static final int ScGauges_textPosition = 38;
        public static final int ScGauges_textSize = 39;
        public static final int ScGauges_textTokens = 40;
        public static final int ScGauges_textUnbend = 41;
        public static final int ScGauges_top = 42;
        public static final int ScGauges_value = 43;
    }

    public static final class id {
        private id() {}

        public static final int both = 0x7f0a00cd; // 2131361997
        public static final int center = 0x7f0a011f; // 2131362079
        public static final int custom = 0x7f0a0190; // 2131362192
        public static final int draw = 0x7f0a01c7; // 2131362247
        public static final int gradient = 0x7f0a0240; // 2131362368
        public static final int horizontal = 0x7f0a0289; // 2131362441
        public static final int inside = 0x7f0a02aa; // 2131362474
        public static final int left = 0x7f0a02c2; // 2131362498
        public static final int middle = 0x7f0a0398; // 2131362712
        public static final int nearest = 0x7f0a03e8; // 2131362792
        public static final int none = 0x7f0a03fa; // 2131362810
        public static final int outside = 0x7f0a0448; // 2131362888
        public static final int over = 0x7f0a044a; // 2131362890
        public static final int right = 0x7f0a0527; // 2131363111
        public static final int solid = 0x7f0a05c4; // 2131363268
        public static final int stretch = 0x7f0a05e2; // 2131363298
        public static final int vertical = 0x7f0a0699; // 2131363481
    }
}
