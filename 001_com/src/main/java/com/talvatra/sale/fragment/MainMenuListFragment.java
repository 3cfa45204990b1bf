package com.talvatra.sale.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.adapter.MainMenuListAdapter;
import com.talvatra.sale.ui.BaseApplication;

public class MainMenuListFragment extends Fragment implements AdapterView.OnItemClickListener {
    private Context mContext;
    private String[] MenuTitles;
    private IMainMenuListItemClick iMainMenuListItemClick;
    private TextView tv_name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().setMenuListFragment(this);
        mContext = getActivity();
        MenuTitles = new String[] { mContext.getString(R.string.menu_manage_text)
                , mContext.getString(R.string.setting_print_text), mContext.getString(R.string.menu_logout) };
    }

    @Override
    public void onAttach(Context context) {
        if (!(context instanceof IMainMenuListItemClick)) {
            throw new ClassCastException();
        } else {
            iMainMenuListItemClick = (IMainMenuListItemClick) context;
        }

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_menu_list, container, false);
        initListView(view);
        return view;
    }

    public void initListView(View view) {
        tv_name = (TextView)view.findViewById(R.id.tv_name);
        tv_name.setText(BaseApplication.getInstance().getUser_2().getFName());

        ListView menuList = (ListView)view.findViewById(R.id.lv_menu);
        MainMenuListAdapter menuListAdapter = new MainMenuListAdapter(mContext, MenuTitles);
        menuList.setAdapter(menuListAdapter);
        menuList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        iMainMenuListItemClick.onItemClick(position);
    }

    public void setName( String name){
        tv_name.setText(name);
    }

    public interface IMainMenuListItemClick{
        public void onItemClick(int position);
    }

}
