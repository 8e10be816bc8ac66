/*
 * Reads a product id from the launching intent, posts it as a form field through the shared Volley
 * queue, and, when the reply's success is 1, writes name, price, sprice and the image URL from its
 * data object into the views. Volley delivers replies on the main thread, so the listeners may
 * touch views directly. Any other success value, a malformed reply or a network error leaves the
 * views as the layout made them.
 */
package com.rentevel.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.StringRequest;
import com.rentevel.R;
import com.rentevel.Utils.AppController;
import com.rentevel.Utils.ConfigApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one product, the one whose id comes under "prod_id".
 */
public class ProductDetailActivity extends FragmentActivity {
    /**
     * Null when the intent carries no prod_id extra, since getStringExtra returns null for a
     * missing key.
     */
    private String prod_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        prod_id = getIntent().getStringExtra("prod_id");
        // Runs on every onCreate, so a rotation sends the request again.
        AppProductDetail();
    }

    /**
     * Posts prod_id to the detail endpoint and fills the screen on success 1.
     */
    void AppProductDetail() {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                ConfigApi.API_APP_PRODUCT_DETAILS, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getInt throws JSONException when success is missing or not numeric; control
                    // then goes to the catch below and nothing on screen changes.
                    if (object.getInt("success") == 1) {
                        JSONObject data = object.getJSONObject("data");
                        ((TextView) findViewById(R.id.name)).setText(data.getString("name"));
                        ((TextView) findViewById(R.id.price)).setText(data.getString("price"));
                        ((TextView) findViewById(R.id.sprice)).setText(data.getString("sprice"));
                        ((NetworkImageView) findViewById(R.id.image)).setImageUrl(data.getString("image"),
                                AppController.getInstance().getImageLoader());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The failure only goes to the log, and the views stay as they were.
                VolleyLog.d("dff", "ProductDetailError : " + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this while it builds the POST body, so prod_id is read at send time
                // and then form-encoded as the body.
                Map<String, String> params = new HashMap<String, String>();
                params.put("prod_id", prod_id);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }
}
