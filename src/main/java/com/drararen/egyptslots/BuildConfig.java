package com.drararen.egyptslots;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
