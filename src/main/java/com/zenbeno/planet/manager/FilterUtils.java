/*
 * Supplies the photo-filter choices and applies a chosen one to an image view. getEffectList
 * builds the list a picker shows, and addFilter turns an entry's filter type into a GPUImage
 * filter on the view. A null type stands for the unfiltered choice throughout, so the first list
 * entry and addFilter's null branch go together.
 */
package com.zenbeno.planet.manager;

import android.content.Context;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.medal.Filter_Effect_Info;
import com.muzhi.camerasdk.library.filter.GPUImageFilter;
import com.muzhi.camerasdk.library.filter.GPUImageView;
import com.muzhi.camerasdk.library.filter.util.ImageFilterTools;
import com.muzhi.camerasdk.library.filter.util.ImageFilterTools.FilterType;

import java.util.ArrayList;

public class FilterUtils {
	
	 /**
	  * Builds a new list of 18 entries on each call, so callers may change it freely. Index 0
	  * carries a null filter type for the plain image, and indexes 1 to 17 each carry a library
	  * filter type. Every entry uses the same logo drawable as its preview.
	  */
	 public static ArrayList<Filter_Effect_Info > getEffectList(){
	    	
	    	ArrayList<Filter_Effect_Info> effect_list=new ArrayList<Filter_Effect_Info>();
	        effect_list.add(new Filter_Effect_Info("原图",R.drawable.logo,null));
	        effect_list.add(new Filter_Effect_Info("创新",R.drawable.logo,FilterType.I_1977));
	        effect_list.add(new Filter_Effect_Info("流年",R.drawable.logo,FilterType.I_AMARO));
	        effect_list.add(new Filter_Effect_Info("淡雅",R.drawable.logo,FilterType.I_BRANNAN));
	        effect_list.add(new Filter_Effect_Info("怡尚",R.drawable.logo,FilterType.I_EARLYBIRD));
	        effect_list.add(new Filter_Effect_Info("优格",R.drawable.logo,FilterType.I_HEFE));
	        effect_list.add(new Filter_Effect_Info("胶片",R.drawable.logo,FilterType.I_HUDSON));
	        effect_list.add(new Filter_Effect_Info("黑白",R.drawable.logo,FilterType.I_INKWELL));
	        effect_list.add(new Filter_Effect_Info("个性",R.drawable.logo,FilterType.I_LOMO));
	        effect_list.add(new Filter_Effect_Info("回忆",R.drawable.logo,FilterType.I_LORDKELVIN));
	        effect_list.add(new Filter_Effect_Info("不羁",R.drawable.logo,FilterType.I_NASHVILLE));
	        effect_list.add(new Filter_Effect_Info("森系",R.drawable.logo,FilterType.I_RISE));
	        effect_list.add(new Filter_Effect_Info("清新",R.drawable.logo,FilterType.I_SIERRA));
	        effect_list.add(new Filter_Effect_Info("摩登",R.drawable.logo,FilterType.I_SUTRO));
	        effect_list.add(new Filter_Effect_Info("绚丽",R.drawable.logo,FilterType.I_TOASTER));
	        effect_list.add(new Filter_Effect_Info("优雅",R.drawable.logo,FilterType.I_VALENCIA));
	        effect_list.add(new Filter_Effect_Info("日系",R.drawable.logo,FilterType.I_WALDEN));
	        effect_list.add(new Filter_Effect_Info("新潮",R.drawable.logo,FilterType.I_XPROII));
	        
	        return effect_list;
	    	 
	     }
	 
	 /**
	  * A null type gives the base GPUImageFilter rather than calling the factory. For example,
	  * passing the type of entry 0 from getEffectList lands here. Any other type is built by
	  * ImageFilterTools and then replaces the view's current filter.
	  */
	 public static void addFilter(Context context,FilterType filterType,GPUImageView imageView) {
	        GPUImageFilter filter=null;
	        if(filterType==null){
	            filter = new GPUImageFilter();
	        }else{
	            filter = ImageFilterTools.createFilterForType(context,filterType);
	        }

	        imageView.setFilter(filter);
	    }

}
