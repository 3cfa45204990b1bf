/*
 * Shows the files of the download server as a tree: folder rows open and close on a click and
 * show the expand or collapse icon, file rows (leaves) show none; each row is indented by its
 * level. The adapter links the nodes it gets (see Node), keeps them in tree order (each node
 * followed by its children) and lists only the nodes whose ancestors are all open. Nodes whose
 * level is below defaultExpandLevel start open. Every click, once a folder row has been opened or
 * closed, goes on to the OnTreeNodeClickListener with the clicked node.
 */
package com.talvatra.sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.widget.treelist.Node;
import com.talvatra.sale.widget.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.List;

public class DownloadListAdapter extends BaseAdapter {

    private Context mContext;
    /** every node, in the order given */
    private List<Node> mAllNodes = new ArrayList<Node>();
    /** the rows shown, in tree order */
    private List<Node> mNodes = new ArrayList<Node>();
    private int defaultExpandLevel;
    private int iconExpand;
    private int iconNoExpand;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public DownloadListAdapter(ListView mTree, Context context, List<Node> datas,
                               int defaultExpandLevel, int iconExpand, int iconNoExpand) {
		mContext = context;
		this.defaultExpandLevel = defaultExpandLevel;
		this.iconExpand = iconExpand;
		this.iconNoExpand = iconNoExpand;
		addNodes(datas);
		mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Node node = mNodes.get(position);
				if (!node.isLeaf()) {
					node.setExpand(!node.isExpand());
					refresh();
					notifyDataSetChanged();
				}
				if (onTreeNodeClickListener != null) {
					onTreeNodeClickListener.onClick(node, position);
				}
			}
		});
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
		onTreeNodeClickListener = listener;
    }

    //追加节点
    public void addData(List<Node> list) {
		addNodes(list);
		notifyDataSetChanged();
    }

    private void addNodes(List<Node> list) {
		mAllNodes.addAll(list);
		for (Node n : mAllNodes) {
			n.setParent(null);
			n.getChildren().clear();
		}
		// a node's parent is the nearest node before it with the id it names
		for (int i = 0; i < mAllNodes.size(); i++) {
			Node n = mAllNodes.get(i);
			for (int j = i - 1; j >= 0; j--) {
				Node p = mAllNodes.get(j);
				if (p.getId().equals(n.getpId())) {
					n.setParent(p);
					p.getChildren().add(n);
					break;
				}
			}
		}
		for (Node n : list) {
			n.setExpand(n.getLevel() < defaultExpandLevel);
		}
		refresh();
    }

    private void addVisible(Node node) {
		mNodes.add(node);
		if (!node.isExpand()) return;
		for (Node child : node.getChildren()) {
			addVisible(child);
		}
    }

    private void refresh() {
		mNodes.clear();
		for (Node n : mAllNodes) {
			if (n.getParent() == null) addVisible(n);
		}
    }

	@Override
	public int getCount() {
		return mNodes.size();
	}

	@Override
	public Object getItem(int position) {
		return mNodes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HoldClass hold = null;
		Node node = mNodes.get(position);
		if (convertView == null) {
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_download_list, null);
			hold.iv_icon = (ImageView) convertView.findViewById(R.id.id_iv_icon);
			hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
		if (node.isLeaf()) {
			hold.iv_icon.setVisibility(View.INVISIBLE);
		} else {
			hold.iv_icon.setVisibility(View.VISIBLE);
			hold.iv_icon.setImageResource(node.isExpand() ? iconExpand : iconNoExpand);
		}
		hold.tv_name.setText(node.getName());
		int indent = (int) (node.getLevel() * 24 * mContext.getResources().getDisplayMetrics().density);
		convertView.setPadding(indent, 0, 0, 0);
		return convertView;
	}

    static class HoldClass {
    	private ImageView iv_icon;
    	private TextView tv_name;
    }
}
