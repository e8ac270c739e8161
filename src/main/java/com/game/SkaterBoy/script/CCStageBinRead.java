/*
 * Loads the binary stage scripts from app assets into the static arrays of CCStageScript, one file
 * per stage index. Each file is read by DataInputStream as big-endian 4-byte ints: map width and
 * height, then three sections that each start with a record count. These are path records of 3
 * ints, special-piece records of 5 ints and image records of 4 ints. readBinAll walks all stage
 * indexes and retries a failed readBin after a 5 ms sleep. Gbd.app must be an Activity for the
 * asset lookup cast to succeed.
 */
package com.game.SkaterBoy.script;

import android.app.Activity;

import com.rabbit.gbd.Gbd;

import java.io.DataInputStream;

public class CCStageBinRead {
	// ファイルアドレス
	public final static String[] defBinFileName = {
		"stage_script/LV_W01S01.bin",
		"stage_script/LV_W01S02.bin",
		"stage_script/LV_W01S03.bin",
		"stage_script/LV_W01S04.bin",
		"stage_script/LV_W01S05.bin",
		"stage_script/LV_W01S06.bin",
		"stage_script/LV_W01S07.bin",
		"stage_script/LV_W01S08.bin",
		"stage_script/LV_W01S09.bin",
		"stage_script/LV_W01S10.bin",
		"stage_script/LV_W01S11.bin",
		"stage_script/LV_W01S12.bin",
		"stage_script/LV_W01S13.bin",
		"stage_script/LV_W01S14.bin",
		"stage_script/LV_W01S15.bin",
		"stage_script/LV_W01S16.bin",
		"stage_script/LV_W01S17.bin",
		"stage_script/LV_W01S18.bin",
		"stage_script/LV_W01S19.bin",
		"stage_script/LV_W01S20.bin",
		"stage_script/LV_W01S21.bin",
		"stage_script/LV_W01S22.bin",
		"stage_script/LV_W01S23.bin",
		"stage_script/LV_W01S24.bin",
		"stage_script/LV_W01S25.bin",
		"stage_script/LV_W01S26.bin",
		"stage_script/LV_W01S27.bin",
		"stage_script/LV_W01S28.bin",
		"stage_script/LV_W01S29.bin",
		"stage_script/LV_W01S30.bin",
		"stage_script/LV_W02S01.bin",
		"stage_script/LV_W02S02.bin",
		"stage_script/LV_W02S03.bin",
		"stage_script/LV_W02S04.bin",
		"stage_script/LV_W02S05.bin",
		"stage_script/LV_W02S06.bin",
		"stage_script/LV_W02S07.bin",
		"stage_script/LV_W02S08.bin",
		"stage_script/LV_W02S09.bin",
		"stage_script/LV_W02S10.bin",
		"stage_script/LV_W02S11.bin",
		"stage_script/LV_W02S12.bin",
		"stage_script/LV_W02S13.bin",
		"stage_script/LV_W02S14.bin",
		"stage_script/LV_W02S15.bin",
		"stage_script/LV_W02S16.bin",
		"stage_script/LV_W02S17.bin",
		"stage_script/LV_W02S18.bin",
		"stage_script/LV_W02S19.bin",
		"stage_script/LV_W02S20.bin",
		"stage_script/LV_W02S21.bin",
		"stage_script/LV_W02S22.bin",
		"stage_script/LV_W02S23.bin",
		"stage_script/LV_W02S24.bin",
		"stage_script/LV_W02S25.bin",
		"stage_script/LV_W02S26.bin",
		"stage_script/LV_W02S27.bin",
		"stage_script/LV_W02S28.bin",
		"stage_script/LV_W02S29.bin",
		"stage_script/LV_W02S30.bin",
		"stage_script/LV_W03S01.bin",
		"stage_script/LV_W03S02.bin",
		"stage_script/LV_W03S03.bin",
		"stage_script/LV_W03S04.bin",
		"stage_script/LV_W03S05.bin",
		"stage_script/LV_W03S06.bin",
		"stage_script/LV_W03S07.bin",
		"stage_script/LV_W03S08.bin",
		"stage_script/LV_W03S09.bin",
		"stage_script/LV_W03S10.bin",
		"stage_script/LV_W03S11.bin",
		"stage_script/LV_W03S12.bin",
		"stage_script/LV_W03S13.bin",
		"stage_script/LV_W03S14.bin",
		"stage_script/LV_W03S15.bin",
		"stage_script/LV_W03S16.bin",
		"stage_script/LV_W03S17.bin",
		"stage_script/LV_W03S18.bin",
		"stage_script/LV_W03S19.bin",
		"stage_script/LV_W03S20.bin",
		"stage_script/LV_W03S21.bin",
		"stage_script/LV_W03S22.bin",
		"stage_script/LV_W03S23.bin",
		"stage_script/LV_W03S24.bin",
		"stage_script/LV_W03S25.bin",
		"stage_script/LV_W03S26.bin",
		"stage_script/LV_W03S27.bin",
		"stage_script/LV_W03S28.bin",
		"stage_script/LV_W03S29.bin",
		"stage_script/LV_W03S30.bin",
		"stage_script/LV_W04S01.bin",
		"stage_script/LV_W04S02.bin",
		"stage_script/LV_W04S03.bin",
		"stage_script/LV_W04S04.bin",
		"stage_script/LV_W04S05.bin",
		"stage_script/LV_W04S06.bin",
		"stage_script/LV_W04S07.bin",
		"stage_script/LV_W04S08.bin",
		"stage_script/LV_W04S09.bin",
		"stage_script/LV_W04S10.bin",
		"stage_script/LV_W04S11.bin",
		"stage_script/LV_W04S12.bin",
		"stage_script/LV_W04S13.bin",
		"stage_script/LV_W04S14.bin",
		"stage_script/LV_W04S15.bin",
		"stage_script/LV_W04S16.bin",
		"stage_script/LV_W04S17.bin",
		"stage_script/LV_W04S18.bin",
		"stage_script/LV_W04S19.bin",
		"stage_script/LV_W04S20.bin",
		"stage_script/LV_W04S21.bin",
		"stage_script/LV_W04S22.bin",
		"stage_script/LV_W04S23.bin",
		"stage_script/LV_W04S24.bin",
		"stage_script/LV_W04S25.bin",
		"stage_script/LV_W04S26.bin",
		"stage_script/LV_W04S27.bin",
		"stage_script/LV_W04S28.bin",
		"stage_script/LV_W04S29.bin",
		"stage_script/LV_W04S30.bin",
	};
	/**
	 * Loads every stage; one that still fails after the first try and 10 retries is left unloaded
	 * or partly filled.
	 */
	public final static void 	readBinAll() {
		// Stages load in index order on the calling thread, and a stage that keeps failing does
		// not stop later stages.
		for(int n=0; n<CCStageScript.m_scriptStageNum; n++){
			int cnt = 0;
			// up to 10 retries per stage, then move on
			while(true){

				if(readBin(n)) break;

				if(cnt >= 10) break;
				cnt++;
				try{
					// The pause blocks the caller, adding up to 50 ms (10 sleeps) for a stage that
					// never loads; an interrupt is swallowed.
					Thread.sleep(5);
				}catch(Exception e){}
			}
		}
	}

	public final static boolean readBin(int bin) {
		boolean res = false;
		DataInputStream binStream = null;
		try {
			// A bin outside the name list throws here and is caught below, so readBin returns
			// false instead of throwing.
			binStream = new DataInputStream(((Activity)Gbd.app).getAssets().open(defBinFileName[bin]));
			binStream.available();

			// Example size: 2 path, 1 special and 3 image records take 2 + (1 + 6) + (1 + 5) + (1
			// + 12) = 28 ints, which is 112 bytes.
			CCStageScript.m_MapWidthAll[bin] = binStream.readInt();
			CCStageScript.m_MapHeightAll[bin] = binStream.readInt();

			CCStageScript.m_pathLengthAll[bin] = binStream.readInt();
			int pathLen = CCStageScript.m_pathLengthAll[bin];
			// A negative count throws NegativeArraySizeException, which the catch turns into a
			// false result.
			int[][] path = new int[pathLen][];
			// Each section's array is stored before its rows are read, so a read that fails midway
			// leaves this stage with null rows past the failure point.
			CCStageScript.m_pathAll[bin] = path;

			for(int n=0; n<pathLen; n++){
				int[] pathRecord = new int[CCStageScript.defPathCell_Length];
				path[n] = pathRecord;
				for(int attr=0; attr<CCStageScript.defPathCell_Length; attr++){
					pathRecord[attr] = binStream.readInt();
				}
			}

			CCStageScript.m_specialPiecelengthAll[bin] = binStream.readInt();
			int psLen = CCStageScript.m_specialPiecelengthAll[bin];
			int[][] sPiece = new int[psLen][];
			CCStageScript.m_specialPieceAll[bin] = sPiece;

			for(int n=0; n<psLen; n++){
				int[] sPieceRecord = new int[CCStageScript.defSpecial_Length];
				sPiece[n] = sPieceRecord;
				for(int attr=0; attr<CCStageScript.defSpecial_Length; attr++){
					sPieceRecord[attr] = binStream.readInt();
				}
			}

			CCStageScript.m_imageLengthAll[bin] = binStream.readInt();
			int imLen = CCStageScript.m_imageLengthAll[bin];
			int[][] image = new int[imLen][];
			CCStageScript.m_imageAll[bin] = image;
			for(int n=0; n<imLen; n++){
				int[] imageRecord = new int[CCStageScript.defPieceCell_Length];
				image[n] = imageRecord;
				for(int attr=0; attr<CCStageScript.defPieceCell_Length; attr++){
					imageRecord[attr] = binStream.readInt();
				}
			}
			// Reached only when every section was read fully; any bytes after the image section
			// are ignored.
			res = true;
		}catch (Exception e) {
			e.printStackTrace();
			res = false;
		}finally {
			// Closing happens on both paths, and a failure while closing is ignored.
			try {
				if(binStream != null) binStream.close();
			}catch (Exception e) {}
		}
		return res;
	}
}
