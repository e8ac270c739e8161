/*
 * Stand-in for the Gbd engine's math helpers: its shared random source.
 */
package com.rabbit.gbd.math;

import java.util.Random;

public class MathUtils {
	public static final Random random = new Random();
}
