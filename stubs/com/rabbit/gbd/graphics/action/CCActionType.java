/*
 * Stand-in for the Gbd engine's screen actions: fades from and to black.
 */
package com.rabbit.gbd.graphics.action;

public enum CCActionType {
	FadeInFromBlack,
	FadeOutToBlack
}
