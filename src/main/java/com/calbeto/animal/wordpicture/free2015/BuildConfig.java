package com.calbeto.animal.wordpicture.free2015;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
