package com.xw.repo.supl;

public final class R {
    public static final class attr {
        public static final int spl_collapseThreshold = 2130969519;
        public static final int spl_disableSliding = 2130969520;
        public static final int spl_expandThreshold = 2130969521;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int SlidingUpPanelLayout_spl_collapseThreshold = 0;
        public static final int SlidingUpPanelLayout_spl_disableSliding = 1;
        public static final int SlidingUpPanelLayout_spl_expandThreshold = 2;
        public static final int[] SlidingUpPanelLayout = {R.attr.spl_collapseThreshold, R.attr.spl_disableSliding, R.attr.spl_expandThreshold};

        private styleable() {
        }
    }

    private R() {
    }
}
