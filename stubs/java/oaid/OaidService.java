// Stand-in for the device's advertising-id (OAID) service, which MiitHelper asks for the OAID.
// It hands out one random id per install, kept in its own SharedPreferences file, through the
// listener.
package oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OaidService {

    public interface Listener {
        void onOaid(String oaid);
    }

    public static void requestOaid(Context context, Listener listener) {
        SharedPreferences sp = context.getSharedPreferences("oaid_service", Context.MODE_PRIVATE);
        String oaid = sp.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("oaid", oaid).apply();
        }
        listener.onOaid(oaid);
    }
}
