/*
 * Tests UnzipWithProgress against small in-memory zips. Files are extracted below the target
 * folder and reported one by one with a rising share. Success or failure comes back through the
 * callback, and each callback must run on the main thread. An entry whose path leaves the target
 * folder ends the unzip with an IOException naming that entry.
 */
package com.talnevex.il.UnityPreLoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.talnevex.il.UnityHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnzipWithProgressTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> reports = new ArrayList<>();
    private final List<Double> shares = new ArrayList<>();
    private boolean succeeded;
    private IOException failure;
    /**
     * Records every callback and fails if one arrives off the main thread, so the unzip must post
     * its reports to the main looper.
     */
    private final UnzipCallback callback = new UnzipCallback() {
        @Override
        public void onProgressUpdate(String filename, double progressPercentage) {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            reports.add(filename);
            shares.add(progressPercentage);
        }

        @Override
        public void onZipSuccess() {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            succeeded = true;
        }

        @Override
        public void onZipFailure(IOException e) {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            failure = e;
        }
    };

    /**
     * Takes name and content pairs, so an odd count throws. A name ending in / with empty text is
     * stored as a directory entry.
     */
    private static ByteArrayInputStream zip(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    @Test
    public void extractsEachFileReportingRunningProgressThenSuccess() throws Exception {
        File target = new File(folder.getRoot(), "AssetBundles");
        // The directory entry deep/ gives no report, and deep/b.txt is reported by its bare name
        // b.txt.
        new UnzipWithProgress(target.getPath(), zip("a.txt", "first", "deep/", "", "deep/b.txt", "second file"), callback).unzip();
        // unzip returns before success is reported, because the report only arrives once the main
        // looper runs.
        assertFalse(succeeded);
        assertTrue(UnityHost.idleUntil(() -> succeeded));

        assertEquals(List.of("a.txt", "b.txt"), reports);
        // The second share is above the first, so shares count the running total rather than each
        // file on its own.
        assertTrue(shares.toString(), shares.get(0) > 0 && shares.get(1) > shares.get(0));
        assertEquals("first", new String(Files.readAllBytes(new File(target, "a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("second file",
                new String(Files.readAllBytes(new File(target, "deep/b.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void refusesAnEntryOutsideTheTargetAndReportsTheFailure() throws Exception {
        File target = new File(folder.getRoot(), "AssetBundles");
        new UnzipWithProgress(target.getPath(), zip("../escaped.txt", "out"), callback).unzip();
        assertTrue(UnityHost.idleUntil(() -> failure != null));

        assertTrue(failure.getMessage(), failure.getMessage().contains("../escaped.txt"));
        assertFalse(succeeded);
        // Nothing is written one level up, where ../escaped.txt would resolve.
        assertFalse(new File(folder.getRoot(), "escaped.txt").exists());
        // The refused entry gets no progress report.
        assertTrue(reports.isEmpty());
    }
}
