package io.qualator.core;

public final class R {
    public static final class anim {
        public static final int fade_in = 0x7f050018;
        public static final int fade_out = 0x7f050019;
    }
}
