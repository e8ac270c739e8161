/*
 * Holds the game's ad settings in static state: enable flags, show counts and show delays for two
 * indexed groups of interstitial slots (home and third-party), a banner flag, one custom integer
 * and the registered CCAdsCtrl callback. parseCommand fills these settings from a text command
 * string. initAdmobAdDefault then reads them and calls back into the controller. A controller must
 * be registered through setcAdsCtrlInterface before the init methods run, or they change settings
 * but notify no one.
 */
package com.LandeTo.API;

public class CCUserInfo {
	/**
	 * These values serve as command codes in parseCommand and as slot indexes into the arrays.
	 * Some share a value: InterstitialAdShowInLogo and HomeInterstitialAd1 are 0, and
	 * InterstitialAdShowInGame and ThirdInterstitialAd1 are 1.
	 */
	public static final int HomeInterstitialAd1 		= 0;
	public static final int InterstitialAdShowInLogo 		= HomeInterstitialAd1;
	
	public static final int ThirdInterstitialAd1 		= HomeInterstitialAd1 + 1;
	
	public static final int HomeInterstitialAd2 		= HomeInterstitialAd1 + 2;
	public static final int InterstitialAdShowInGame 		= HomeInterstitialAd1 + 1;
	
	public static final int ThirdInterstitialAd2 		= HomeInterstitialAd1 + 3;
	public static final int AdmobBannerMediationCtrl 	= HomeInterstitialAd1 + 6;
	public static final int AdmobInterstitialMediationCtrl 	= HomeInterstitialAd1 + 7;
	
	public static final int InterstitialCustomParam = HomeInterstitialAd1 + 5;
	
	/**
	 * Stays null until setcAdsCtrlInterface is called; while it is null, the init methods skip
	 * their callbacks.
	 */
	private static CCAdsCtrl cAdsCtrlInterface = null;
	
	
	private static boolean bStatusOfAdmobBannerAd = true;
	
	/**
	 * Passed to onFailedToReceiveInterstitialAd. It starts at 1 and changes only when a code-3
	 * command carries a fifth parameter.
	 */
	private static int mThirdInterstitialType = 1;
	
  	/**
  	 * Has 20 entries, but the count and delay arrays have 25, so valid indexes are 0–19 for flags
  	 * and 0–24 for counts and delays; a larger index throws ArrayIndexOutOfBoundsException.
  	 */
  	private static boolean bStatusOfHomeInterstitialAd[] = {true,false, false, false,
		false, false,   false, false, false,
		false, false,   false,  false, false,
		false, false, false, false, false, false};
	
	/**
	 * Slot 0 starts with a count of 1000000; every other slot starts at 1.
	 */
	private static int mTotalCountOfHomeInterstitialAd[] = {1000000, 1, 1,1, 1,
		1, 1, 1, 1, 1, 1, 1,  1, 1, 1, 1, 1, 1, 1, 1, 1,
		1, 1, 1, 1};
	
	private static int mShowDelayOfHomeInterstitialAd [] = {0, 8*60, 8*60,8*60, 8*60,
		8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60,
		8*60, 8*60, 8*60, 8*60};
  	
	/**
	 * All third-party flags start off, so the first initAdmobInterstitialDefault call always
	 * applies its default command.
	 */
	private static boolean bStatusOfThirdInterstitialAd[] = {false, false, false, false,
		false,  false, false, false,	false, false, false, false,
		false, false, false, false, false, false, false, false};
	
	private static int mTotalCountOfThirdInterstitialAd[] = {0, 0, 0, 0, 0,
		0,  0, 0,   0, 0,  0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	
	private static int mShowDelayOfThirdInterstitialAd[] = {0, 8*60, 8*60,8*60, 8*60,
		8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60, 8*60,
		8*60, 8*60, 8*60, 8*60};
	
	private static int mInterstitialCustomParam = 0;
	
	public static CCAdsCtrl getcAdsCtrlInterface() {
		return cAdsCtrlInterface;
	}

	public static void setcAdsCtrlInterface(CCAdsCtrl cAdsCtrlInterface) {
		CCUserInfo.cAdsCtrlInterface = cAdsCtrlInterface;
	}

	
	
		
	/**
	 * Reads only slot 0, the same value as isStatusOfHomeInterstitialAd(0).
	 */
	public static boolean isbStatusOfHomeInterstitialAd() {
		return bStatusOfHomeInterstitialAd[0];
	}
	public static boolean isStatusOfHomeInterstitialAd(int i) {
		return bStatusOfHomeInterstitialAd[i];
	}
	
	public static void setStatusOfHomeInterstitialAd(int i,boolean bStatusOfHomeInterstitialAd) {
		CCUserInfo.bStatusOfHomeInterstitialAd[i] = bStatusOfHomeInterstitialAd;
	}
	
	
	public static boolean isbStatusOfThirdInterstitialAd() {
		return bStatusOfThirdInterstitialAd[0];
	}
	public static boolean isStatusOfThirdInterstitialAd(int index) {
		return bStatusOfThirdInterstitialAd[index];
	}
	public static void setStatusOfThirdInterstitialAd(int index,boolean bStatusOfThirdInterstitialAd) {
		CCUserInfo.bStatusOfThirdInterstitialAd[index] = bStatusOfThirdInterstitialAd;
	}
	
	
	
	
	
	public static boolean isbStatusOfAdmobBannerAd() {
		return bStatusOfAdmobBannerAd;
	}

	public static void setbStatusOfAdmobBannerAd(boolean bStatusOfAdmobBannerAd) {
		CCUserInfo.bStatusOfAdmobBannerAd = bStatusOfAdmobBannerAd;
	}

	public static int getTotalOfHomeInterstitialAd(int i) {
		
		return mTotalCountOfHomeInterstitialAd[i];
	}
	
	/**
	 * Negative totals are clamped, so -3 is stored as 0; zero and positive values are kept as
	 * given.
	 */
	public static void setTotalOfHomeInterstitialAd(int i,int total ) {
		CCUserInfo.mTotalCountOfHomeInterstitialAd[i] = total;
		if ( CCUserInfo.mTotalCountOfHomeInterstitialAd[i] <= 0) {
			CCUserInfo.mTotalCountOfHomeInterstitialAd[i] = 0;
		}
	}
	
	public static int getTotalOfThirdInterstitialAd(int index) {
		
		return mTotalCountOfThirdInterstitialAd[index];
	}
	
	public static void setTotalOfThirdInterstitialAd(int index,int total ) {
		 CCUserInfo.mTotalCountOfThirdInterstitialAd[index] = total;
		if ( CCUserInfo.mTotalCountOfThirdInterstitialAd[index] <= 0) {
			 CCUserInfo.mTotalCountOfThirdInterstitialAd[index] = 0;
		}
	}
	
	public static int getShowDelayOfHomeInterstitialAd(int i) {
		return mShowDelayOfHomeInterstitialAd[i];
	}
	
	/**
	 * Delay setters are protected, so code outside the package and its subclasses changes delays
	 * only through parseCommand.
	 */
	protected static void setShowDelayOfHomeInterstitialAd(int i, int value) {
		mShowDelayOfHomeInterstitialAd[i] = value;
	}
	
	public static int getShowDelayOfThirdInterstitialAd(int index) {
		return mShowDelayOfThirdInterstitialAd[index];
	}
	
	
	protected static void setShowDelayOfThirdInterstitialAd(int index, int value) {
		mShowDelayOfThirdInterstitialAd[index] = value;
	}

	public static int getInterstitialCustomParam() {
		return mInterstitialCustomParam;
	}
	
	 public static void initAdmobAdDefault() {
		// The banner callback fires before the interstitial default is applied.
		initAdmobBannerDefault();
		initAdmobInterstitialDefault();
	}
	
	public static void initAdmobBannerDefault() {
		// The banner flag starts true, so with a controller registered this callback fires unless
		// the flag was turned off first.
		if (cAdsCtrlInterface != null  && bStatusOfAdmobBannerAd ) {
			CCUserInfo.getcAdsCtrlInterface().onFailedToReceiveBannerAd();
		}	
	}
	
	public static void initAdmobInterstitialDefault() {
		//apply the default third-party interstitial settings if third-party slot 1, the one they set, is not enabled yet
		if (CCUserInfo.isStatusOfThirdInterstitialAd(ThirdInterstitialAd1) == false) {
			// The default string is code 3: it enables third-party slot 1 with delay 180, total 50
			// and type 1.
			parseCommand("3,1,180,50,1");
		}
		
		//notify the ads controller once if any third-party interstitial is enabled
		for (boolean statusOfAdOtherPlatform : bStatusOfThirdInterstitialAd){
			// At most one callback fires, because the loop breaks at the first enabled flag even
			// when no controller is registered.
			if (statusOfAdOtherPlatform) {
				if (cAdsCtrlInterface != null) {
					cAdsCtrlInterface.onFailedToReceiveInterstitialAd(mThirdInterstitialType);
					
				}
				break;
			}
		}
	}
	
	/**
	 * Parameters are parsed with Integer.parseInt, so a non-number or too few parameters throws;
	 * commands before the failing one stay applied and later ones are skipped. Example: "0,1;5,42"
	 * turns home slot 0 on and sets the custom parameter to 42.
	 */
	public static void parseCommand(String commandStr) {
		// commands are separated by ';', parameters by ','; the first parameter selects the setting
		if (commandStr.length() == 0) {
			return;
		}
		String commandArrayStr[] = commandStr.split(";");
		if (commandArrayStr == null) {
			return  ;
		}
		
		for (int i=0; i < commandArrayStr.length; i++) {
			String commandParam[] = commandArrayStr[i].split(",");
			if (commandParam == null) {
				continue;
			}
			
			// Codes 0, 1, 2, 3 and 5 are handled. Any other code, including 6 and 7, reaches
			// default and changes nothing.
			switch (Integer.parseInt(commandParam[0])) {
			case InterstitialAdShowInLogo:
				setStatusOfHomeInterstitialAd(InterstitialAdShowInLogo, Integer.parseInt(commandParam[1]) == 1);
				break;
				
			case ThirdInterstitialAd1:
				// The index works out to 1 − 1 = 0, so code 1 writes third-party slot 0 and always
				// sets its total to 1.
				setStatusOfThirdInterstitialAd(ThirdInterstitialAd1 - ThirdInterstitialAd1, Integer.parseInt(commandParam[1]) == 1);
				setTotalOfThirdInterstitialAd(ThirdInterstitialAd1 - ThirdInterstitialAd1, 1);
				break;
				
			case HomeInterstitialAd2:
				// Code 2 writes home slot 1, not slot 2, because InterstitialAdShowInGame is 1.
				// For example, "2,1,300,4" enables slot 1 with delay 300 and total 4.
				setStatusOfHomeInterstitialAd(InterstitialAdShowInGame, Integer.parseInt(commandParam[1]) == 1);
				setShowDelayOfHomeInterstitialAd(InterstitialAdShowInGame, Integer.parseInt(commandParam[2]));
				setTotalOfHomeInterstitialAd(InterstitialAdShowInGame, Integer.parseInt(commandParam[3]));
				break;
				
			case ThirdInterstitialAd2:
				// The index works out to 3 − 2 = 1, the slot that initAdmobInterstitialDefault
				// checks.
				setStatusOfThirdInterstitialAd(ThirdInterstitialAd2 - HomeInterstitialAd2, Integer.parseInt(commandParam[1]) == 1);
				setShowDelayOfThirdInterstitialAd(ThirdInterstitialAd2 - HomeInterstitialAd2, Integer.parseInt(commandParam[2]));
				setTotalOfThirdInterstitialAd(ThirdInterstitialAd2 - HomeInterstitialAd2, Integer.parseInt(commandParam[3]));
				if (commandParam.length > 4) {
					mThirdInterstitialType = Integer.parseInt(commandParam[4]);
				}
				break;
	
			case InterstitialCustomParam:
				mInterstitialCustomParam = Integer.parseInt(commandParam[1]);
				break;
				
				
			default:
				break;
			}
		}
		
		
	}
}
