package com.prilatix;

public final class R {
    
    private R() {}
    
    public static final class style {
        private style() {}
        
        public static final int SplashViewTheme = 0x7f15023d;
        public static final int SplashScreen_SplashTheme = 0x7f15023c;
        public static final int SplashScreen_SplashAnimation = 0x7f15023b;
    }
    
    public static final class layout {
        private layout() {}
        
        public static final int launch_screen = 0x7f0d009f;
    }
}
