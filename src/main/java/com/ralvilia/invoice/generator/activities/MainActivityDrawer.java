/*
 * Hosts fragments under a navigation drawer whose rows lead to home, rating, feedback, sharing,
 * privacy and terms. A tap marks its row as selected and dispatches on the row's constant to swap
 * the fragment, show a dialog or open a web page. drawerPosition records which fragment is shown
 * so that choosing it again does not rebuild it, and currentFragment keeps the instance for search
 * forwarding and back handling. makeFragmentVisible empties the back stack before each replace, so
 * fragments never stack, and back leaves the activity only from the home fragment.
 */
package com.ralvilia.invoice.generator.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.adapters.DrawerAdapter;
import com.ralvilia.invoice.generator.baseClass.BaseActivityBinding;
import com.ralvilia.invoice.generator.databinding.ActivityMainDrawerBinding;
import com.ralvilia.invoice.generator.models.drawer.DrawerRowModel;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.utils.AppConstants;
import com.ralvilia.invoice.generator.utils.Constants;
import com.ralvilia.invoice.generator.utils.OnFragmentInteractionListener;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

public class MainActivityDrawer extends BaseActivityBinding implements OnFragmentInteractionListener {

    private ActivityMainDrawerBinding binding;
    public ArrayList<DrawerRowModel> drawerList;
    /**
     * Holds -1 until openHome runs; only the home and demo branches update it.
     */
    public int drawerPosition = -1;
    /**
     * Set only in makeFragmentVisible.
     */
    private Fragment currentFragment;
    public ToolbarModel toolbarModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_drawer);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        binding.includedMainView.includedToolbar.setModel(toolbarModel);
        // Search text reaches a fragment only while a DemoListFragment is shown; returning false
        // leaves the SearchView's default handling in place.
        binding.includedMainView.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                if (currentFragment instanceof DemoListFragment) {
                    ((DemoListFragment) currentFragment).updateList(newText);
                }
                return false;
            }
        });
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgDrawer) {
            openCloseDrawer(true);
        }
    }

    @Override
    protected void initMethods() {
        // openHome shows the first fragment without marking any drawer row as selected.
        setDrawer();
        openHome();
    }

    private void setDrawer() {
        fillDrawerArray();
        setDrawerRecycler();
    }


    private void fillDrawerArray() {
        drawerList = new ArrayList<DrawerRowModel>();
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleHome), R.drawable.drawer_home, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_HOME, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.drawer_ratting, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_RATTING, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.drawer_feedback, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_FEEDBACK, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.drawer_share, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SHARE, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.drawer_terms_of_service, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
    }

    private void setDrawerRecycler() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(MainActivityDrawer.this));
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(MainActivityDrawer.this, drawerList, new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                openFragment(position);
            }
        }));
    }

    private void openFragment(int position) {
        setDrawerSelection(position);
        openFragmentUsingType(position);
    }

    private void setDrawerSelection(int position) {
        // Clears every row before marking the tapped one, so exactly one row is selected; the full
        // refresh redraws all rows.
        for (int i = 0; i < drawerList.size(); i++) {
            drawerList.get(i).setSelected(false);
        }
        drawerList.get(position).setSelected(true);
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }


    private void openCloseDrawer(boolean open) {
        if (open) {
            // The isDrawerOpen checks skip opening a drawer that is already open or closing one
            // that is already closed.
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }
    }

    private void openFragmentUsingType(int position) {
        // Dispatches on the row's constant, not its index; the drawer closes in each branch.
        int positionCons = drawerList.get(position).getConsPosition();
        switch (positionCons) {
            case Constants.DRAWER_ITEM_HOME:
                // A fresh home fragment is built only when home is not already shown.
                if (drawerPosition != Constants.DRAWER_ITEM_HOME) {
                    openHome();
                }
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_RATTING:
                AppConstants.showDialogAction(context);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_FEEDBACK:
                AppConstants.emailUs(context);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_SHARE:
                AppConstants.shareApp(context);
                openCloseDrawer(false);
                break;
            case 5:
                if (drawerPosition != 5) {
                    openHome();
                }
                openCloseDrawer(false);
                break;
                case Constants.DRAWER_ITEM_PRIVACY_POLICY :
                openCloseDrawer(false);
                uriparse(InvoiceDisclosure.strPrivacyUri);
                break;
                case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:
                openCloseDrawer(false);
                uriparse(InvoiceDisclosure.strTermsUri);
                break;
            // Shows DemoListFragment under a fixed title with the search and progress items off,
            // and records 10 so that choosing it again does nothing.
            case 10:
                if (drawerPosition != 10) {
                    drawerPosition = 10;
                    makeFragmentVisible(new DemoListFragment());
                    setToolbarAndMenu("Demo list", false, false);
                }
                openCloseDrawer(false);
                break;
        }
    }
    public void uriparse(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            // no browser installed on the device
            Uri fallbackUri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, fallbackUri);
            startActivity(fallbackIntent);
        }
    }

    private void openHome() {
        // Recorded before the swap so a later home tap is skipped.
        drawerPosition = Constants.DRAWER_ITEM_HOME;
        makeFragmentVisible(new HomeFragment());
        setToolbarAndMenu(getString(R.string.app_name), false, false);
    }

    /**
     * The back arrow is always turned off; the two flags switch the search and progress menu
     * items.
     */
    public void setToolbarAndMenu(String title, boolean isSearch, boolean isRefresh) {
        toolbarModel.setBack(false);
        toolbarModel.setTitle(title);
        toolbarModel.setSearchMenu(isSearch);
        toolbarModel.setProgressMenu(isRefresh);
    }

    public void makeFragmentVisible(Fragment fragment) {
        currentFragment = fragment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Popping with a null name and INCLUSIVE removes every back-stack entry, and the replace
        // is not added to the back stack, so back presses reach onBackPressed instead of undoing
        // fragment swaps.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentTransaction.replace(R.id.frameContainer, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onBackPressed() {
        // Only the home fragment leaves through the default back handling. Any other fragment is
        // replaced by a new home fragment.
        if (currentFragment instanceof HomeFragment) {
            super.onBackPressed();
        } else {
            openHome();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
