/*
 * Holds two row TextViews; nested classes named ViewHolder in this package's adapters shadow it.
 */
package com.zenbeno.planet.ui.adapter;

import android.widget.TextView;

class ViewHolder {
	TextView word_set;
	TextView word_value;
}
