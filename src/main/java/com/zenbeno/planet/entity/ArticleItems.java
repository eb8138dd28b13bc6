package com.zenbeno.planet.entity;

/**
 * 游记的一个内容项（ArticleAndFootMarkVO.articleItemsList 的元素）。
 */
public class ArticleItems {
}
