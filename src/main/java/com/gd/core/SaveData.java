/*
 * Keeps a purchase flag and a point count in static fields and stores them in the local file
 * "save_pay" as a boolean followed by an int. The constructor loads them; spendPoint and
 * onPurchaseResult change them and rewrite the file. The constructor must run first, since it sets
 * the file handle that save writes to.
 */
package com.gd.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.gd.level.GameController;
import play.sdk.TrackerListener;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class SaveData implements TrackerListener {

	private static FileHandle saveFile;

	public SaveData() {

		saveFile = Gdx.files.local("save_pay");
		if (saveFile.exists()) {
			DataInputStream in = null;
			try {
				in = new DataInputStream(saveFile.read((int) saveFile.length()));
				// Reads in the same order save writes: the boolean, then the int.
				purchased = in.readBoolean();
				points = in.readInt();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static int getPoints() {
		return points;
	}

	static int points = 0;

	public static boolean purchased;

	public static int bonus;

	public static void spendPoint() {
		// At zero nothing changes and the file is not rewritten.
		if (points > 0) {
			points--;
			save();
		}
	}

	private static void save() {
		DataOutputStream out = null;

		try {
			// Passing false overwrites rather than appends, so the file holds one record.
			out = new DataOutputStream(new BufferedOutputStream(saveFile.write(false), 512));

			out.writeBoolean(purchased);
			out.writeInt(points);

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	
	@Override
	public void onPurchaseResult(boolean purchased, int code) {

		if (purchased) {

			switch (code) {
			
			
			case 0:
				SaveData.purchased = true;
				break;

			// Code 1 adds ten points and ten moves; any other code only saves.
			case 1:
				SaveData.points += 10;
				GameController.movesLeft += 10;
				break;
			}

			save();
		}
	}
}
