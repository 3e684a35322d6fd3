/*
 * Shared string constants: two key names and a package name.
 */
package com.data;

/**
 * Application-wide constants.
 */
public class Constants {

  public static final String DECLINED_TO_SIGN_IN = "declined_to_sign_in";
  public static String PACKAGE_NAME = "us.teltera.bibletrivia";
  public static final String PUSH_ON = "pushOn";
}
