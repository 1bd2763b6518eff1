/*
 * Holds public, mutable static values for the tenant, domain and temporary path.
 */
package com.raltetix.qcmedia.sdk.utils;

public class Settings {

    public static int Tenement_ID = 0;

    public static String DOMAIN_NAME = "https://app.example/"; //域名

    public static String TEMP_PATH="";

}
