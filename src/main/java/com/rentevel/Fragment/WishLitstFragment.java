/*
 * Shows a wishlist as a two-column grid where each cell either opens its product or removes it
 * from the list. When the view is created, the fragment posts flag "1" to the wishlist endpoint.
 * It parses the reply's "data" array into mWishList and hands that list to a WishListAdapter,
 * whose clicks come back to itemClicked. A remove tap posts flag "3" for that product and, on
 * success, drops its row through the adapter. Both requests share one retry policy, and each shows
 * a loading indicator (the dashboard's static animation view or a progress dialog) until its reply
 * arrives.
 */
package com.rentevel.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.rentevel.Activity.DashboardActivity;
import com.rentevel.Activity.ProductDetailActivity;
import com.rentevel.Adapter.WishListAdapter;
import com.rentevel.Pojo.ProductListModelClass;
import com.rentevel.R;
import com.rentevel.Utils.AppController;
import com.rentevel.Utils.ConfigApi;
import com.rentevel.Utils.ItemClickListener;
import com.rentevel.Utils.MessageBox;
import com.rentevel.Utils.Shared;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishLitstFragment extends Fragment implements ItemClickListener {
    RecyclerView listWish;
    /**
     * Each attempt gets a 100000 ms timeout, with Volley's default retry count and backoff
     * multiplier; the same instance is set on both the load and the remove request.
     */
    RetryPolicy policy = new DefaultRetryPolicy(100000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    );
    int socketTimeout = 100000;
    private Context mContext;
    TextView no_record_found;
    private Shared shared;
    /**
     * The adapter is built on this list, and itemClicked and RemoveWishList index it by adapter
     * position, so its order must match the grid.
     */
    private ArrayList<ProductListModelClass> mWishList;
    private WishListAdapter adapter;

    public WishLitstFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wish_litst, container, false);
        mContext = getActivity();
        shared = new Shared(mContext);
        // A new list is created on each view creation, so a recreated view does not append the
        // reply to rows from an earlier load.
        mWishList = new ArrayList<>();
        ButterKnife.bind(view);
        listWish = view.findViewById(R.id.listWish);
        no_record_found = view.findViewById(R.id.no_record_found);

        // This call must come after listWish and no_record_found are bound, because the reply
        // callbacks write to both.
        AppWishList();

        return view;
    }

    void AppWishList() {
      // The dashboard's animation view stays visible until a reply or an error hides it. A success
      // value other than 0 or 1 reaches neither branch below and leaves it showing.
      DashboardActivity.animationView.setVisibility(View.VISIBLE);

        StringRequest strReq = new StringRequest(Request.Method.POST,
                ConfigApi.API_APP_WISHLIST, new Response.Listener<String>() {

            @Override

            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // A missing or non-integer "success" throws, and the catch below hides the
                    // animation and leaves the grid empty.
                    int success = object.getInt("success");
                   if (success == 1) {
                       DashboardActivity.animationView.setVisibility(View.GONE);
                       no_record_found.setVisibility(View.GONE);
                        JSONArray jsonArray = object.getJSONArray("data");
                        // An empty array still falls through to build the adapter, which gives an
                        // empty grid with the no-record label hidden.
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ProductListModelClass plmc = new ProductListModelClass();
                                // getString throws when a key is missing, so one incomplete entry
                                // aborts the loop. Entries parsed before it stay in mWishList, but
                                // no adapter is attached.
                                plmc.setName(jsonObject.getString("name"));
                                plmc.setId(jsonObject.getString("id"));
                                plmc.setPrice(jsonObject.getString("price"));
                                plmc.setSprice(jsonObject.getString("sprice"));
                                plmc.setImage(jsonObject.getString("image"));
                                mWishList.add(plmc);
                            }

                        }

                        adapter = new WishListAdapter(mContext, mWishList);

                        // The grid has two columns, and the layout manager and adapter are set
                        // anew on every successful load.
                        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
                        listWish.setLayoutManager(mLayoutManager);
                        listWish.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // A click on any cell routes to itemClicked with that cell's adapter
                        // position.
                        adapter.setClickListener(WishLitstFragment.this);

                    } else if (success == 0) {
                        // A value of 0 means there is nothing to list, so only the empty-state
                        // label is shown.
                        DashboardActivity.animationView.setVisibility(View.GONE);
                        no_record_found.setVisibility(View.VISIBLE);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    DashboardActivity.animationView.setVisibility(View.GONE);

                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("dff", "FeesDetailsError : " + error.getMessage());
                DashboardActivity.animationView.setVisibility(View.GONE);

            }

        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("flag", "1");
                // user_id is sent only for a logged-in session; otherwise the request carries the
                // flag alone.
                if (shared.isLoggedIn())
                    params.put("user_id", shared.getUserID());

                return params;

            }

        };
        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);

    }

    @Override
    public void itemClicked(View view, int position) {
        ProductListModelClass plmc = mWishList.get(position);
        // Only the remove label inside a cell triggers removal. A tap anywhere else opens
        // ProductDetailActivity with the product id under "prod_id".
        if (view.getId() == R.id.small_label_remove_wishlist) {
            RemoveWishList(plmc.getId(), position);

        }  else {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("prod_id", plmc.getId());
            startActivity(intent);
        }
    }
    /**
     * Posts flag "3" for one product to the same endpoint used for listing. pos is the adapter
     * position at click time; the reply removes that product's row wherever it stands by then.
     */
    void RemoveWishList(final String prod_id, final int pos) {
        final ProductListModelClass item = mWishList.get(pos);
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Loading wait...");
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                ConfigApi.API_APP_WISHLIST, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {


                VolleyLog.d("Card", "BannerCard: " + response);
                // The dialog is dismissed before parsing, so a malformed reply cannot leave it on
                // screen.
                pDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    int success = object.getInt("success");

                    // "data" is read before success is checked, so a reply without a "data" object
                    // throws into the catch for either success value and shows no message.
                    JSONObject jsonObject = object.getJSONObject("data");
                    if (success == 1) {
                        MessageBox.getmessage(mContext,"Wishlist",""+jsonObject.getString("msg"));
                        // The contains check skips removal when the item is already gone, for
                        // example when remove was tapped twice before the first reply; the second
                        // reply then changes no rows.
                        if (mWishList.contains(item))
                            adapter.removeAt(mWishList.indexOf(item));
                        // Removing the last row shows the empty-state label, while the now-empty
                        // grid stays attached.
                        if (adapter.getItemCount() == 0)
                            no_record_found.setVisibility(View.VISIBLE);

                    } else if (success == 0) {
                        // A failure reply shows its message only when logged in; otherwise it is
                        // dropped without notice.
                        if(shared.isLoggedIn())
                            MessageBox.getmessage(mContext,"Wishlist",""+jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("dff", "FeesDetailsError : " + error.getMessage());
                pDialog.dismiss();

            }

        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("flag", "3");
                if(shared.isLoggedIn())
                    params.put("user_id", shared.getUserID());
                // prod_id comes from the tapped model and is sent with flag "3" and, when logged
                // in, with user_id.
                params.put("prod_id",prod_id);
                return params;

            }

        };
        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);
    }

}
