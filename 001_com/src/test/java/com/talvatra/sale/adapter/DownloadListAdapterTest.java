package com.talvatra.sale.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;
import com.talvatra.sale.widget.treelist.Node;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadListAdapterTest {

	/** Folders open and close on a click, a file row reaches the listener as a leaf with its bean, and
	 *  files sit under their own group even when two groups share a folder name (as DownloadSqlActivity builds them). */
	@Test
	public void treeOpensClosesAndReportsFiles() {
		Context context = RuntimeEnvironment.getApplication();
		ListView listView = new ListView(context);
		DownloadListAdapter adapter = new DownloadListAdapter(listView, context, new ArrayList<Node>(), 0, 1, 2);
		listView.setAdapter(adapter);
		List<Node> clicked = new ArrayList<>();
		adapter.setOnTreeNodeClickListener((node, position) -> clicked.add(node));
		Object fileB = "fileB";
		adapter.addData(Arrays.asList(
				new Node("A:", "0", "A", ""), new Node("Xf", "A:", "X", ""), new Node("a.txt", "Xf", "a.txt", "fileA"),
				new Node("B:", "0", "B", ""), new Node("Xf", "B:", "X", ""), new Node("b.txt", "Xf", "b.txt", fileB)));
		assertEquals(2, adapter.getCount());

		click(listView, 1);   // open B
		click(listView, 2);   // open B's X
		assertEquals(4, adapter.getCount());
		Node leaf = (Node) adapter.getItem(3);
		assertEquals("b.txt", leaf.getName());
		assertEquals(2, leaf.getLevel());
		click(listView, 3);
		assertTrue(clicked.get(2).isLeaf());
		assertSame(fileB, clicked.get(2).getBean());
		assertEquals(4, adapter.getCount());

		click(listView, 1);   // close B
		assertEquals(2, adapter.getCount());
	}

	private static void click(ListView listView, int position) {
		listView.getOnItemClickListener().onItemClick(listView, null, position, position);
	}
}
