/*
 * Stand-in for the B4A runtime's File keywords (the B4A runtime is served by no registry): files
 * are read and written as UTF-8 text under a folder such as the app's internal one.
 */
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import anywheresoftware.b4a.BA;

public class File {
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getAbsolutePath();
	}

	public static boolean getExternalWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public static boolean IsDirectory(String dir, String fileName) {
		return new java.io.File(dir, fileName).isDirectory();
	}

	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		return new String(Files.readAllBytes(new java.io.File(dir, fileName).toPath()), StandardCharsets.UTF_8);
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		Files.write(new java.io.File(dir, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
