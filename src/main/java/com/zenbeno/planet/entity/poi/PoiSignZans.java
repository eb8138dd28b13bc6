package com.zenbeno.planet.entity.poi;

import java.io.Serializable;

/**
 * 签到的点赞记录。
 */
public class PoiSignZans implements Serializable {
	private static final long serialVersionUID = 1L;
}
