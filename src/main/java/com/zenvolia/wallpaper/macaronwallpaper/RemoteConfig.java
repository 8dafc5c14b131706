/*
 * Holds the settings that dover seeds from string resources and writes into SharedPreferences,
 * then replaces with the copy Firebase reads from the database, or uploads when none exists there.
 * Each public field has an overloaded accessor pair under a different name. The no-argument form
 * reads the field and the one-argument form writes it.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

// Firebase maps the public fields by name, so they keep these names.
public class RemoteConfig {
	
	    /**
	     * Accessor names do not follow field names: rateLimit() maps to chandak, maxAds() to
	     * bakery, adEvery() to evan, threshold() to pandemic, proposingLimit() to transcript,
	     * notice() to fibers and status() to beating.
	     */
	    public String specifying;
	    public String exceed;
	    public long chandak;
	    public long bakery;
	    public long evan;
	    public long pandemic;
	    public long transcript;
	    public String fibers;
	    public String beating;
	    public String regression;
	    public String drupal;
	    
		public String primary() {
			return specifying;
		}
		public void primary(String primary) {
			this.specifying = primary;
		}
		public String secondary() {
			return exceed;
		}
		public void secondary(String secondary) {
			this.exceed = secondary;
		}
		public long rateLimit() {
			return chandak;
		}
		public void rateLimit(long rateLimit) {
			this.chandak = rateLimit;
		}
		public long maxAds() {
			return bakery;
		}
		public void maxAds(long maxAds) {
			this.bakery = maxAds;
		}
		public long adEvery() {
			return evan;
		}
		public void adEvery(long adEvery) {
			this.evan = adEvery;
		}
		public long threshold() {
			return pandemic;
		}
		public void threshold(long threshold) {
			this.pandemic = threshold;
		}
		public long proposingLimit() {
			return transcript;
		}
		public void proposingLimit(long proposingLimit) {
			this.transcript = proposingLimit;
		}
		public String notice() {
			return fibers;
		}
		public void notice(String notice) {
			this.fibers = notice;
		}
		public String status() {
			return beating;
		}
		public void status(String status) {
			this.beating = status;
		}
		/**
		 * extra() maps to drupal and tourNote() maps to regression, so the order of these
		 * accessors differs from the order of the fields.
		 */
		public String extra() {
			return drupal;
		}
		public void extra(String extra) {
			this.drupal = extra;
		}
		public String tourNote() {
			return regression;
		}
		public void tourNote(String tourNote) {
			this.regression = tourNote;
		}
	    
}
