/*
 * Runs the VPN app's home screen. onCreate lays out and animates the views, wires the buttons and
 * observes AppState.liveData for the time text. It then binds to EVService with vpnCallback as the
 * listener and sends the launch intent through onNewIntent, where the "node" and "load" extras
 * lead to connect and to dialogs. connect branches on AppState.switching: when it is set, connect
 * stores pendingDisconnect on vpnCallback and starts the ProxyWatchdog coroutine. Otherwise
 * connect asks for VPN consent or, when consent is already held, calls startVpnService to write a
 * profile and start EVService.
 */
package com.obvirex.vreoi.evovpn;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import app.evo.AppState;
import app.evo.ConnectionStateObserver;
import app.evo.DisconnectTask;
import app.evo.MainPageClickListener;
import app.evo.MainPageNoOpClickListener;
import app.evo.MainPageViewFactory;
import app.evo.ObserverWrapper;
import app.evo.ProxyWatchdog;

import androidx.appcompat.app.AppCompatActivity;

import app.evo.TimeTextUpdater;
import callback.VpnPermissionCallback;

import com.eva.proxy.dw.EVService;


import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;


import binding.MainPageBinding;


import app.dialog.AddTimeDialog;
import app.dialog.ReconnectDialog;

import app.ad.events.BagItem;

import java.nio.ByteBuffer;

import app.vpn.nodes.EvaNode;
import app.vpn.nodes.EvaNodeRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import storage.PreferenceStorage;
import storage.StorageHolder;

import profile.KeyValueEntry;
import profile.ProfileData;


import profile.ProfileManager;

import traffic.TrafficServiceConnection;


/**
 * Home screen. The view binding and the connect animator are created lazily through LazyKt.lazy. The
 * page binds to the VPN service, and the launch intent's extras decide whether it connects
 * straight away or shows a dialog.
 */
public final class MainPage extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Built on the first getBinding call; onCreate makes that call before setContentView, so the
     * views exist before any of them is touched.
     */
    public final Lazy binding = LazyKt.lazy(new MainPageViewFactory(this, 2));
    /**
     * Set only when a "load" intent arrives while AppState.switching is true; onStop dismisses the
     * dialog but keeps the reference.
     */
    public AddTimeDialog loadingDialog;
    /**
     * Started by both startConnection and startVpnService; whichever runs first triggers its
     * creation through getValue.
     */
    public final Lazy animator = LazyKt.lazy(new MainPageViewFactory(this, 0));
    public long createdTime = System.currentTimeMillis();
    /**
     * Reset to the current time each time startVpnService gets as far as starting the service.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Given to the service connection as its listener in onCreate; connect writes its
     * pendingDisconnect flag on the switching path.
     */
    public final ConnectionStateObserver vpnCallback = new ConnectionStateObserver(this);
    /** The binding to EVService, undone at destroy. */
    public TrafficServiceConnection serviceConnection;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED, and calling it later throws. The consent result goes to
     * VpnPermissionCallback.
     */
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VpnPermissionCallback(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainPageBinding binding = getBinding();
        // UI setup failures are wrapped by ResultKt.createFailure instead of thrown, so the
        // service binding and intent handling below still run.
        try {
            setContentView(binding.root);
            binding.logo.animate().alpha(1.0f).setDuration(2000L).start();
            binding.logo.animate().rotationX(0.0f).setDuration(1500L).start();
            // slide up by 26dp and 20dp, converted to pixels with the display density
            binding.logo.animate()
                    .translationYBy(-(float) Math.round(getResources().getDisplayMetrics().density * 26.0f))
                    .setDuration(1500L).start();
            binding.title.animate().alpha(1.0f).setDuration(2000L).start();
            // Worked example: at density 2.625, 20 × 2.625 = 52.5, which Math.round turns into 53,
            // so the title moves up 53 px.
            binding.title.animate()
                    .translationYBy(-(float) Math.round(getResources().getDisplayMetrics().density * 20.0f))
                    .setDuration(1500L).start();
            // Each button gets a MainPageClickListener built from this page and its own int: 2 to
            // 6 here, and 0 or 1 in onResume.
            binding.nodeButton.setOnClickListener(new MainPageClickListener(this, 2));
            binding.timeButton.setOnClickListener(new MainPageClickListener(this, 3));
            binding.shareButton.setOnClickListener(new MainPageClickListener(this, 4));
            binding.privacyButton.setOnClickListener(new MainPageClickListener(this, 5));
            // Observing with this page as owner ties the subscription to its lifecycle, so updates
            // stop after destroy without a removeObserver call.
            AppState.liveData.observe(this, new ObserverWrapper(0, new TimeTextUpdater(binding, 2)));
            binding.statusButton.setOnClickListener(new MainPageClickListener(this, 6));
            binding.logButton.setOnClickListener(new MainPageNoOpClickListener());
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // A new connection is made on every onCreate and kept in the field, so onDestroy undoes
        // exactly this binding.
        TrafficServiceConnection serviceConnection = this.serviceConnection = new TrafficServiceConnection();
        ConnectionStateObserver vpnCallback = this.vpnCallback;
        // Guards against binding twice. connected is set first, and an existing listener fails
        // fast with IllegalStateException instead of being overwritten.
        if (!serviceConnection.connected) {
            serviceConnection.connected = true;
            if (serviceConnection.listener != null) {
                throw new IllegalStateException("Check failed.".toString());
            }
            serviceConnection.listener = vpnCallback;
            Intent intent = new Intent(this, EVService.class).setAction("com.eva.proxy.SERVICE");
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running;
            // the action is part of the intent the service receives in onBind.
            bindService(intent, serviceConnection, 1);
        }
        Intent intent2 = getIntent();
        // Launch extras go through the same path as later intents, so a cold start with "node" set
        // connects just as a relaunch does.
        onNewIntent(intent2);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        AddTimeDialog addTimeDialog;
        super.onNewIntent(intent);
        // Both extras can be present; in that case connect(true) runs before the dialog logic
        // below.
        if (intent.getBooleanExtra("node", false)) {
            connect(true);
        }
        if (intent.getBooleanExtra("load", false)) {
            // With switching set, the AddTimeDialog is kept and the method returns, so
            // ReconnectDialog is shown only when switching is false.
            if (AppState.switching) {
                addTimeDialog = new AddTimeDialog(this, true);
                this.loadingDialog = addTimeDialog;
                addTimeDialog.show();
                return;
            }
            new ReconnectDialog(this, new DisconnectTask(this, 1)).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume because AppState.switching can change while the page is hidden.
        // The add-time button gets listener int 0 when switching is set and 1 otherwise.
        if (AppState.switching) {
            getBinding().moreTimeText.setText("get more time");
            getBinding().addTimeText.setText("add 30 minutes");
            getBinding().addTimeButton.setOnClickListener(new MainPageClickListener(this, 0));
            return;
        }
        getBinding().moreTimeText.setText(R.string.stable_node);
        // The label comes from a fresh pickNode call on each resume.
        getBinding().addTimeText.setText(EvaNodeRepository.pickNode().location);
        getBinding().addTimeButton.setOnClickListener(new MainPageClickListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so this event is sent each time the page
        // becomes visible, not once per creation.
        new BagItem("evo_int_page").upload(null, true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        AddTimeDialog addTimeDialog = this.loadingDialog;
        if (addTimeDialog != null) {
            addTimeDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Takes the callback out of the service's set and unbinds, so neither keeps this page.
        this.serviceConnection.onServiceDisconnected(null);
        unbindService(this.serviceConnection);
    }

    public final MainPageBinding getBinding() {
        return (MainPageBinding) this.binding.getValue();
    }

    public final Object startConnection() {
        // The result is discarded; the call only forces the lazy binding to exist before the
        // animator starts.
        getBinding();
        try {
            ((ValueAnimator) this.animator.getValue()).start();
            // lifecycleScope cancels the ProxyWatchdog coroutine when the page is destroyed.
            // connect ignores the returned Job, or the wrapped failure if starting throws.
            return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProxyWatchdog(this, null));
        } catch (Throwable th) {
            return ResultKt.createFailure(th);
        }
    }

    public final void connect(boolean disconnectOnStop) {
        // On this path the flag is stored on vpnCallback before the watchdog starts. connect(true)
        // from a "node" intent and connect(false) from disconnect differ only here; when switching
        // is false the flag is unused.
        if (AppState.switching) {
            this.vpnCallback.pendingDisconnect = disconnectOnStop;
            startConnection();
            return;
        }
        // prepare returns null when this app already holds VPN consent and otherwise returns an
        // Intent for the system consent screen. The two checks act as an if/else, so the service
        // starts here only when no prompt is needed.
        Intent prepare = VpnService.prepare(this);
        if (prepare != null) {
            this.vpnPermissionLauncher.launch(prepare);
        }
        if (prepare == null) {
            startVpnService();
        }
    }

    /**
     * Writes the chosen node into a profile, saves its id under "profileId" and starts EVService.
     * It returns Unit.INSTANCE on success and a wrapped error otherwise.
     */
    public final Object startVpnService() {
        MainPageBinding binding = getBinding();
        try {
            // The shown name falls back to R.string.smart when no node is selected or its location
            // is null. A selected node with a null location therefore shows the smart label while
            // its address is still used below.
            EvaNode currentNode = EvaNodeRepository.selectedNode;
            String location;
            if (currentNode == null || (location = currentNode.location) == null) {
                location = getString(R.string.smart);
            }
            binding.nodeName.setText(location);
            // selectedNode is read again rather than reused; with no selection, pickNode supplies
            // the node whose address, credential, port and location fill the profile.
            EvaNode selectedNode = EvaNodeRepository.selectedNode;
            if (selectedNode == null) {
                selectedNode = EvaNodeRepository.pickNode();
            }
            ProfileData profile = new ProfileData();
            profile.ipAddress = selectedNode.ipAddress;
            profile.credential = selectedNode.credential;
            profile.port = selectedNode.port;
            profile.location = selectedNode.location;
            ProfileManager.save(profile);
            // After save, the profile is looked up by profile.id. If nothing is found, an empty
            // profile is saved and its id is stored instead.
            ProfileData selectedProfile = ProfileManager.findProfile(profile.id);
            if (selectedProfile == null) {
                selectedProfile = new ProfileData();
                ProfileManager.save(selectedProfile);
            }
            long profileId = selectedProfile.id;
            PreferenceStorage storage = StorageHolder.storage;
            // stores the profile id as an 8-byte long entry
            KeyValueEntry entry = new KeyValueEntry();
            entry.key = "profileId";
            entry.type = 4;
            // ByteBuffer writes big-endian by default, so id 5 becomes the eight bytes 00 00 00 00
            // 00 00 00 05.
            entry.value = ByteBuffer.allocate(8).putLong(profileId).array();
            storage.store.put(entry);
            // The change notice follows put, once the entry is already in the store.
            storage.notifyChanged("profileId");
            Intent intent = new Intent(this, EVService.class);
            // API 26 and up go through ContextCompat.startForegroundService. Older versions call startService directly.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(this, intent);
            } else {
                startService(intent);
            }
            ((ValueAnimator) this.animator.getValue()).start();
            this.startTime = System.currentTimeMillis();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            return ResultKt.createFailure(th);
        }
    }

    /**
     * Ends the connection the user asked to end: connect(false) while connected waits, reports and
     * then closes the proxy.
     */
    public final void disconnect() {
        connect(false);
    }

    /**
     * Opens the network test page. The flag (false from the main page's control) changes nothing.
     */
    public final void startTest(boolean flag) {
        startActivity(new Intent(this, NetworkPage.class));
    }

    @Override
    public final void onBackPressed() {
        // The task goes to the background instead of finishing, so back does not trigger onDestroy
        // and the service binding stays in place.
        moveTaskToBack(true);
    }
}
