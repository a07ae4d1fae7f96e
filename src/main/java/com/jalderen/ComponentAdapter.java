/*
 * Routes callbacks from many listener interfaces to one stored target object, casting the target
 * to whatever type the called method needs. Most methods ignore the variant and cast the target to
 * one fixed type, while onRefresh and perform switch on the variant to pick both the cast and the
 * action. The pair is fixed at construction and nothing is cast until a callback fires, so a
 * variant paired with the wrong target shows up only then, as a ClassCastException. A
 * pull-to-refresh either ends an indicator while a load is in progress, emits a refresh event, or
 * reloads data from the start.
 */
package com.jalderen;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.Format;

import com.selection.TrackSelectionFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.selection.TrackSelectionSource;
import com.lannodor.ControllerView;
import com.lannodor.PlaybackCallback;
import com.lannodor.PlaybackListener;
import com.lannodor.PlayerController;
import com.lannodor.PlayerHost;
import kotlin.jvm.internal.Intrinsics;
import com.talrolio.ReleaseListFragment;
import com.talrolio.ScreenController;
import com.talrolio.ScreenState;
import com.talrolio.ViewModelHolder;
import com.calrinia.DismissListener;
import com.calrinia.ListenerHost;
import com.hosts.ActivityHost;
import com.hosts.FragmentHost;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;
import com.calrinia.DrawerController;
import com.calrinia.DrawerHost;
import com.calrinia.DrawerListener;
import com.calrinia.DrawerState;
import com.extractor.ChunkHolder;
import com.extractor.ExtractorHolder;
import com.extractor.ExtractorSource;
import com.extractor.MediaListener;
import com.extractor.TrackGroupHolder;
import com.extractor.TrackSelectionHost;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.codec.FormatSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.google.common.collect.ImmutableList;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.reflect.KProperty;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.google.common.base.Function;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import androidx.media3.common.TrackGroup;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;

import java.util.ArrayList;

/** Shared callback adapter; the variant selects which target behaviour runs. */
public final class ComponentAdapter implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, TrackSelectionFactory, Function, OnRefreshListener, OnLoadMoreListener, AccessibilityViewCommand, MediaListener, FormatSelector, Runnable {
    /**
     * Read only by onRefresh and perform; any value without its own case falls to the default
     * branch of both switches.
     */
    public final int variant;
    /**
     * The object every callback acts on; its required runtime type depends on the method called
     * and, for onRefresh and perform, on variant.
     */
    public final Object target;

    /**
     * Keeps the host as target with variant 27; the source argument is not stored.
     */
    public ComponentAdapter(TrackSelectionHost host, ExtractorSource source) {
        this.variant = 27;
        this.target = host;
    }

    @Override
    public Object apply(Object obj) {
        // The input is cast to Track before being handed, with the target, to NonPublicCalls.call
        // naming FragmentedMp4Extractor and modifyTrack, so any other input type throws
        // ClassCastException.
        return com.exoplayer.NonPublicCalls.call(FragmentedMp4Extractor.class, "modifyTrack", this.target, (Track) obj);
    }

    /**
     * Forwards holder, chunk and list unchanged to the listener of the ExtractorHolder kept as
     * target.
     */
    @Override
    public void dispatchUpdate(TrackGroupHolder holder, ChunkHolder chunk, ArrayList list) {
        ((ExtractorHolder) this.target).listener.onUpdate(holder, chunk, list);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Passes the definition and target to NonPublicCalls.call under
        // RandomTrackSelection.Factory and casts what comes back to ExoTrackSelection.
        return (ExoTrackSelection) com.exoplayer.NonPublicCalls.call(RandomTrackSelection.Factory.class, "lambda$createTrackSelections$0", this.target, definition);
    }

    /**
     * Scores a codec against the Format held as target: 1 when the MIME types match and the codec
     * reports the format as functionally supported, otherwise 0.
     */
    @Override
    public int getScore(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        // Throws NullPointerException at once if the codec info is null.
        codecInfo.getClass();
        Format format = (Format) this.target;
        String name = format.sampleMimeType;
        String id = codecInfo.mimeType;
        // For example, a format with sampleMimeType video/avc matches a codec whose mimeType is
        // video/avc; for a codec of another type, the format's alternative codec MIME type
        // decides. The support check after it runs only on a match, because && short-circuits.
        boolean match = id.equals(name) || id.equals(MediaCodecUtil.getAlternativeCodecMimeType(format));
        return (match && codecInfo.isFormatFunctionallySupported(format)) ? 1 : 0;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // Variants 2 to 5 guard against a load already in progress, 6 and 7 emit a refresh event,
        // and the rest call loadData(true).
        switch (this.variant) {
            case 2:
                PlayerController controller = (PlayerController) this.target;
                // While the view state reports loading, no second request starts; finishRefresh
                // only ends the pull-to-refresh state on the layout.
                if (controller.getViewState().loading) {
                    controller.getBinding().refreshLayout.finishRefresh();
                } else {
                    controller.refresh();
                }
                break;
            case 3:
                PlayerHost host = (PlayerHost) this.target;
                if (host.getViewState().loading) {
                    host.getBinding().refreshLayout.finishRefresh();
                } else {
                    host.refresh();
                }
                break;
            case 4:
                ControllerView view = (ControllerView) this.target;
                if (view.getViewState().loading) {
                    view.getBinding().refreshLayout.finishRefresh();
                } else {
                    // Variants 4 and 5 reload through loadData(true), whereas 2 and 3 call
                    // refresh().
                    view.loadData(true);
                }
                break;
            case 5:
                int historyStable = HistoryActivity.CLASS_INIT;
                HistoryActivity activity = (HistoryActivity) this.target;
                if (activity.getViewState().loading) {
                    activity.getBinding().refreshLayout.finishRefresh();
                } else {
                    activity.loadData(true);
                }
                break;
            case 6:
                PlaybackCallback callback = (PlaybackCallback) this.target;
                // The payload is a new Object with no content, so the emission itself is the
                // signal.
                Object obj = new Object();
                callback.getViewModel().refreshEvent.emit(obj);
                break;
            case 7:
                PlaybackListener listener = (PlaybackListener) this.target;
                Object obj2 = new Object();
                listener.getViewModel().refreshEvent.emit(obj2);
                break;
            case 10:
                ScreenState state = (ScreenState) this.target;
                state.loadData(true);
                break;
            case 11:
                ScreenController controller2 = (ScreenController) this.target;
                controller2.loadData(true);
                break;
            case 12:
                KProperty[] resources = ViewModelHolder.delegatedProperties;
                ViewModelHolder holder = (ViewModelHolder) this.target;
                holder.loadData(true);
                break;
            case 13:
                KProperty[] resources2 = ReleaseListFragment.delegatedProperties;
                ReleaseListFragment fragment = (ReleaseListFragment) this.target;
                fragment.loadData(true);
                break;
            case 15:
                ListenerHost host2 = (ListenerHost) this.target;
                host2.loadData(true);
                break;
            case 17:
                int cinemaStable = CinemaActivity.STABLE;
                CinemaActivity activity2 = (CinemaActivity) this.target;
                activity2.loadData(true);
                break;
            case 18:
                ActivityHost host3 = (ActivityHost) this.target;
                host3.loadData(true);
                break;
            case 19:
                FragmentHost host4 = (FragmentHost) this.target;
                host4.loadData(true);
                break;
            case 22:
                KProperty[] resources3 = DrawerController.delegatedProperties;
                DrawerController controller3 = (DrawerController) this.target;
                controller3.loadData(true);
                break;
            case 23:
                int stateStable = DrawerState.STABLE;
                DrawerState state2 = (DrawerState) this.target;
                state2.loadData(true);
                break;
            case 24:
                int listenerStable = DrawerListener.STABLE;
                DrawerListener listener2 = (DrawerListener) this.target;
                listener2.loadData(true);
                break;
            // Any variant without a case, such as 8 or 27, ends here, so its target must be a
            // DrawerHost.
            default:
                KProperty[] resources4 = DrawerHost.delegatedProperties;
                DrawerHost host5 = (DrawerHost) this.target;
                host5.loadData(true);
                break;
        }
    }

    /**
     * Builds one TrackSelectionSource per group index, pairing it with mask[i] and the
     * DefaultTrackSelector.Parameters held as target. mask needs at least groups.length entries or
     * the loop throws ArrayIndexOutOfBoundsException; zero groups give an empty list.
     */
    @Override
    public ImmutableList buildTrackGroups(int rendererIndex, TrackGroup groups, int[] mask) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < groups.length; i++) {
            int assignment = mask[i];
            DefaultTrackSelector.Parameters factory = (DefaultTrackSelector.Parameters) this.target;
            builder.add(new TrackSelectionSource(rendererIndex, groups, i, factory, assignment));
        }
        return builder.build();
    }

    /**
     * Loads the next page with loadData(false) on a DismissListener target, whatever the variant;
     * the layout argument is only checked for null, which throws.
     */
    @Override
    public void onLoadMore(RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DismissListener listener = (DismissListener) this.target;
        listener.loadData(false);
    }

    /**
     * Returns true only when something was closed, which is the value
     * AccessibilityViewCommand.perform reports as the command being performed.
     */
    @Override
    public boolean perform(View view, CommandArguments handler) {
        boolean closed = false;
        switch (this.variant) {
            case 21:
                int handleConstant = BottomSheetDragHandleView.c7N;
                // Variant 21 leaves the result to Pun() on the drag handle view.
                closed = ((BottomSheetDragHandleView) this.target).Pun();
                break;
            default:
                DrawerLayout layout = (DrawerLayout) this.target;
                // Closes with animation only if the drawer is open and its lock mode is not 2,
                // DrawerLayout.LOCK_MODE_LOCKED_OPEN; a closed or locked-open drawer yields false.
                if (layout.isDrawerOpen(view) && layout.getDrawerLockMode(view) != 2) {
                    layout.closeDrawer(view, true);
                    closed = true;
                }
                break;
        }
        return closed;
    }

    /** Variant 20: the next step of a permission request, run once its fragment has the result. */
    @Override
    public void run() {
        ((Runnable) this.target).run();
    }

    /**
     * The variant picks the branch in onRefresh and perform, and target must be the type that
     * branch or the called method casts to.
     */
    public ComponentAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}
