// Stand-in for obsez's ChooserDialog (not served here): only the members the app calls. It shows an AlertDialog
// listing the start directory (sub-directories to open, ".." to go up, and the files with the given suffixes) and
// hands the chosen file to the listener.
package com.obsez.android.lib.filechooser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ChooserDialog {

    public interface Result {
        void onChoosePath(String path, File pathFile);
    }

    private final Context context;
    private boolean dirOnly;
    private boolean allowHidden;
    private List<String> suffixes = new ArrayList<>();
    private File currentDir;
    private Result result;
    private DialogInterface.OnCancelListener onCancelListener;
    private AlertDialog alertDialog;

    public ChooserDialog(Context context) {
        this.context = context;
    }

    /** Lists only directories when dirOnly; lists hidden entries when allowHidden; keeps files with these suffixes. */
    public ChooserDialog withFilter(boolean dirOnly, boolean allowHidden, String... suffixes) {
        this.dirOnly = dirOnly;
        this.allowHidden = allowHidden;
        this.suffixes = new ArrayList<>();
        for (String suffix : suffixes) {
            this.suffixes.add(suffix.toLowerCase(Locale.ROOT));
        }
        return this;
    }

    /** The directory to start in (a file's own directory); null or missing starts in external storage. */
    public ChooserDialog withStartFile(String startFile) {
        File file = startFile == null ? null : new File(startFile);
        if (file != null && file.isFile()) {
            file = file.getParentFile();
        }
        currentDir = file != null && file.isDirectory() ? file : null;
        return this;
    }

    public ChooserDialog withChosenListener(Result result) {
        this.result = result;
        return this;
    }

    public ChooserDialog withOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public ChooserDialog build() {
        if (currentDir == null) {
            currentDir = Environment.getExternalStorageDirectory();
        }
        final List<File> entries = listEntries(currentDir);
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) {
            File entry = entries.get(i);
            if (i == 0 && currentDir.getParentFile() != null && entry.equals(currentDir.getParentFile())) {
                names[i] = "..";
            } else {
                names[i] = entry.isDirectory() ? entry.getName() + "/" : entry.getName();
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(currentDir.getAbsolutePath())
                .setItems(names, (dialog, which) -> {
                    File chosen = entries.get(which);
                    dialog.dismiss();
                    if (chosen.isDirectory()) {
                        // Unlike the library's dialog, which refreshes its list in place when a
                        // directory is picked, this stub dismisses the dialog and then builds and
                        // shows a new one for that directory.
                        currentDir = chosen;
                        build().show();
                    } else if (result != null) {
                        result.onChoosePath(chosen.getAbsolutePath(), chosen);
                    }
                });
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        alertDialog = builder.create();
        return this;
    }

    public ChooserDialog show() {
        if (alertDialog == null) {
            build();
        }
        alertDialog.show();
        return this;
    }

    /** The parent first (when there is one), then directories, then matching files, each by name. */
    private List<File> listEntries(File dir) {
        List<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                if (!allowHidden && child.isHidden()) continue;
                if (child.isDirectory()) {
                    dirs.add(child);
                } else if (!dirOnly && matches(child)) {
                    files.add(child);
                }
            }
        }
        List<File> entries = new ArrayList<>();
        if (dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
        }
        entries.addAll(dirs);
        entries.addAll(files);
        return entries;
    }

    private boolean matches(File file) {
        if (suffixes.isEmpty()) return true;
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (name.endsWith("." + suffix)) return true;
        }
        return false;
    }
}
