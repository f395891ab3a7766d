/*
 * Stand-in for AQuery's AQuery class of the newer releases (0.26), which no registry serves: the
 * served 0.25.9 has no post(...) methods. This class takes the served one's place and hands both
 * posts on to the served library's ajax call: a JSON object goes as the request entity, a map as
 * form fields.
 */
package com.androidquery;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.util.Constants;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AQuery extends AbstractAQuery<AQuery> {

    public AQuery(Activity act) {
        super(act);
    }

    public AQuery(View root) {
        super(root);
    }

    public AQuery(Context context) {
        super(context);
    }

    public AQuery(Activity act, View root) {
        super(act, root);
    }

    public <K> AQuery post(String url, JSONObject jo, Class<K> type, AjaxCallback<K> callback) {
        Map<String, Object> params = new HashMap<>();
        StringEntity entity = new StringEntity(jo.toString(), "UTF-8");
        entity.setContentType("application/json");
        params.put(Constants.POST_ENTITY, entity);
        callback.header("Content-Type", "application/json");
        return ajax(url, params, type, callback);
    }

    public <K> AQuery post(String url, Map<String, ?> params, Class<K> type, AjaxCallback<K> callback) {
        return ajax(url, params, type, callback);
    }
}
