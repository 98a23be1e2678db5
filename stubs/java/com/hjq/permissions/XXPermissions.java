// Stand-in for the XXPermissions library (not served by any registry): checks runtime permissions
// with ContextCompat, asks Android for the missing ones through a small headless fragment
// (ActivityResultContracts.RequestMultiplePermissions) and reports the result to an
// OnPermissionCallback; startPermissionActivity opens the app's system settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> list) {
        if (list != null) permissions.addAll(list);
        return this;
    }

    public XXPermissions permission(String[][] groups) {
        permissions.addAll(flatten(groups));
        return this;
    }

    /** Asks for the permissions as listed, without checking them against the manifest. */
    public XXPermissions unchecked() {
        return this;
    }

    /** Reports at once when all are granted; otherwise asks Android for the missing ones. */
    public void request(OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(new LinkedHashSet<>(permissions));
        if (isGranted(context, asked)) {
            if (callback != null) callback.onGranted(asked, true);
            return;
        }
        Activity activity = findActivity(context);
        // Without a FragmentActivity that is still running, this stub asks nothing and reports the
        // current state at once. The library asks from any running Activity.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            report(context, activity, asked, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.asked = asked;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String[][] groups) {
        return isGranted(context, flatten(groups));
    }

    /** Opens the app's page in the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static List<String> flatten(String[][] groups) {
        List<String> list = new ArrayList<>();
        if (groups != null) {
            for (String[] group : groups) {
                if (group != null) list.addAll(Arrays.asList(group));
            }
        }
        return list;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Splits the asked permissions by their current state and tells the callback. */
    private static void report(Context context, Activity activity, List<String> asked, OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : asked) {
            boolean ok = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (activity == null || !activity.shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                    break;
                }
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    /** Headless fragment that asks Android once and removes itself when the answer comes. */
    public static class RequestFragment extends Fragment {
        List<String> asked;
        OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                // Recreated by the system after the request was made: nobody waits for it.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (savedInstanceState == null) launcher.launch(asked.toArray(new String[0]));
        }

        private void onResult(Map<String, Boolean> result) {
            if (asked != null && getActivity() != null) report(getActivity(), getActivity(), asked, callback);
            asked = null;
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
