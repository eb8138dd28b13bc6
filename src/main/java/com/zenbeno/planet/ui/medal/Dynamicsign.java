/*
 * Declares a class with no fields or methods, so instances carry no state.
 */
package com.zenbeno.planet.ui.medal;

public class Dynamicsign {
}
