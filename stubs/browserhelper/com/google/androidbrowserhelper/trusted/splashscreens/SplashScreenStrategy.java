package com.google.androidbrowserhelper.trusted.splashscreens;

/** Stand-in (see TwaLauncher): the splash screen shown while a Trusted Web Activity opens; the sign-in SDK passes none. */
public interface SplashScreenStrategy {
}
