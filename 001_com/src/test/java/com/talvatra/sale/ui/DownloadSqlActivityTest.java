/*
 * Checks the SQL download screen against a local HTTP download server that serves files from a
 * temporary tree. The class setup writes one system folder holding one data-type folder with two
 * files, then points the server and the app's download URL at that tree. Each test opens the
 * screen, expands the tree by clicking rows and clicks a file row. All tests share the tree and
 * change it: one deletes gone.sql after listing it, and another adds empty.sql and removes it in
 * finally.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.widget.treelist.Node;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

public class DownloadSqlActivityTest extends AppTestBase {

    /**
     * Static, so that the server started once in startDownloadServer and every test see the same
     * root.
     */
    private static Path dir;

    @BeforeClass
    public static void startDownloadServer() throws Exception {
        dir = Files.createTempDirectory("sql");
        Files.createDirectories(dir.resolve("示例ERP/商品资料"));
        Files.write(dir.resolve("示例ERP/商品资料/goods_view.sql"), "create view goods_view as select 1;".getBytes(StandardCharsets.UTF_8));
        // A one-byte file that missingFileReportsFailure lists and then deletes before clicking
        // it.
        Files.write(dir.resolve("示例ERP/商品资料/gone.sql"), new byte[]{1});
        System.setProperty("stubs.download.dir", dir.toString());
        // Started on port 0; the port actually bound is read from the returned address and put
        // into the download URL.
        InetSocketAddress address = (InetSocketAddress) stubs.download.Server.start(0);
        System.setProperty("cloudpos.download_url", "http://127.0.0.1:" + address.getPort() + "/Download/");
    }

    /** The server's files show as a tree (system, folder, file); a chosen file is written to the device. */
    @Test
    public void listsFilesAsTreeAndDownloadsOne() throws Exception {
        DownloadSqlActivity activity = Robolectric.buildActivity(DownloadSqlActivity.class, fromMoreOptions("下载SQL")).setup().get();
        ListView list = activity.findViewById(com.talvatra.sale.R.id.lv_data);
        // At first only the system node is shown; each click on a folder row opens its children
        // right below it.
        waitFor(() -> list.getCount() == 1);
        assertEquals("示例ERP", name(list, 0));
        click(list, 0);
        assertEquals("商品资料", name(list, 1));
        click(list, 1);
        // System, folder, gone.sql and goods_view.sql, with gone.sql at row 2 and goods_view.sql
        // at row 3.
        assertEquals(4, list.getCount());
        assertEquals("goods_view.sql", name(list, 3));
        assertTrue(((Node) list.getAdapter().getItem(3)).isLeaf());

        click(list, 3);
        waitFor(() -> { // progress is posted with a 50 ms delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return activity.isFinishing();
        });
        assertEquals("下载成功,请加载SQL语句", ShadowToast.getTextOfLatestToast());
        // The downloaded bytes land in db.DLF under 示例零售版 in external storage, not under the
        // file's name on the server.
        File saved = new File(Environment.getExternalStorageDirectory(), "示例零售版/db.DLF");
        assertArrayEquals(Files.readAllBytes(dir.resolve("示例ERP/商品资料/goods_view.sql")), Files.readAllBytes(saved.toPath()));
    }

    /** A listed file that the server no longer has: the download reports the failure and the screen stays. */
    @Test
    public void missingFileReportsFailure() throws Exception {
        DownloadSqlActivity activity = Robolectric.buildActivity(DownloadSqlActivity.class, fromMoreOptions("下载SQL")).setup().get();
        ListView list = activity.findViewById(com.talvatra.sale.R.id.lv_data);
        waitFor(() -> list.getCount() == 1);
        click(list, 0);
        click(list, 1);
        assertEquals("gone.sql", name(list, 2));
        // Deleted only after the tree has been listed, so the row is still there to click while
        // the server no longer has the file and answers 404.
        Files.delete(dir.resolve("示例ERP/商品资料/gone.sql"));
        click(list, 2);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        // A failed download leaves the screen open.
        assertTrue(!activity.isFinishing());
    }

    /** An empty file on the server is downloaded too: success is shown and the screen closes. */
    @Test
    public void emptyFileDownloads() throws Exception {
        // A zero-byte file, removed in finally so the other tests see the tree as the class setup
        // left it.
        Path empty = Files.write(dir.resolve("示例ERP/商品资料/empty.sql"), new byte[0]);
        try {
            DownloadSqlActivity activity = Robolectric.buildActivity(DownloadSqlActivity.class, fromMoreOptions("下载SQL")).setup().get();
            ListView list = activity.findViewById(com.talvatra.sale.R.id.lv_data);
            waitFor(() -> list.getCount() == 1);
            click(list, 0);
            click(list, 1);
            assertEquals("empty.sql", name(list, 2));
            click(list, 2);
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return activity.isFinishing();
            });
            assertEquals("下载成功,请加载SQL语句", ShadowToast.getTextOfLatestToast());
        } finally {
            Files.delete(empty);
        }
    }

    private static String name(ListView list, int position) {
        // Rows in the adapter are tree nodes, and the name shown is the node's name.
        return ((Node) list.getAdapter().getItem(position)).getName();
    }

    private static void click(ListView list, int position) {
        // Goes through the shadow so that the list's item click listener runs as it would for a
        // tap.
        shadowOf(list).performItemClick(position);
    }
}
