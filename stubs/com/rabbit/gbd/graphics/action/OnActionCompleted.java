/*
 * Stand-in for the Gbd engine's listener of a finished fade.
 */
package com.rabbit.gbd.graphics.action;

public interface OnActionCompleted {
	void fadeInCompleted();
	void fadeOutCompleted();
}
