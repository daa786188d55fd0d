package com.daldedor.tinypeppers;

public class Constants {

	//Google Play or Amazon?
	public static final boolean onGooglePlay = true;
	
	public static final String FREE_APP_URL_GOOGLE_MARKET = "market://details?id=com.daldedor.tinypeppers";
	
	public static final String FREE_APP_URL_GOOGLE_WEB = "https://play.google.com/store/apps/details?id=com.daldedor.tinypeppers";
	
	public static final String FREE_APP_URL_AMAZON = "http://www.amazon.com/gp/mas/dl/android?p=com.daldedor.tinypeppers";
	
	/**
	 * The paid links use the same package id as the free ones with a pro suffix.
	 */
	public static final String PAID_APP_URL_GOOGLE_MARKET = "market://details?id=com.daldedor.tinypepperspro";
	
    public static final String PAID_APP_URL_AMAZON_MARKET = "amzn://apps/android?p=com.daldedor.tinypepperspro";
    
    public static final String PAID_APP_URL_AMAZON = "http://www.amazon.com/gp/mas/dl/android?p=com.daldedor.tinypepperspro";
	
	public static final String PAID_APP_URL_GOOGLE_WEB = "https://play.google.com/store/apps/details?id=com.daldedor.tinypepperspro";
	
}
