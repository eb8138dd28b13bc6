/*
 * Declares an empty class that holds no fields, methods or state.
 */
package com.zenbeno.planet.ui.medal;

public class MyStarBean {
}
