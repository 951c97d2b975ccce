/*
 * Immutable snapshot of the photo capture screen: the current step, the photos taken so far, and
 * which background job is running. It also holds everything recognised from the photos, location,
 * display toggles, upload progress and any message to show. Updates produce new instances through
 * copy, whose bit mask picks which values come from the old snapshot, and equals and hashCode
 * compare every field. The step, all four lists and the OCR text may never be null; the other
 * reference fields may.
 */
package app.camera.ui;

import android.net.Uri;

import com.renroro.app.data.model.CapturedPhoto;
import com.renroro.app.data.model.CategoryMatch;
import com.renroro.app.data.model.PhotoCaptureStep;
import com.renroro.app.data.model.PhotoQuality;
import com.renroro.app.data.model.ProductSuggestions;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * PhotoCaptureState - Complete state for the photo capture flow
 */
public final class PhotoCaptureState {

    public final PhotoCaptureStep currentStep;
    /**
     * Stored as passed, with no copy, so changes made to the list afterwards show up in this state
     * too.
     */
    public final List<CapturedPhoto> capturedPhotos;
    public final boolean isAnalyzing;
    public final boolean isEnhancing;
    public final boolean isGenerating;

    /**
     * Unlike the other busy flags, isUploading has no copy argument: copy either keeps the old
     * value or resets it to false.
     */
    public final boolean isUploading;

    /**
     * Nullable; the starting state has no photo URI.
     */
    public final Uri currentPhotoUri;
    public final List<String> allBarcodes;
    /**
     * Non-null; the starting state uses an empty string.
     */
    public final java.lang.String allOcrText;
    public final List<String> allLabels;
    /**
     * suggestions and qualityReport start as null in the default state.
     */
    public final ProductSuggestions suggestions;
    public final List<CategoryMatch> categoryMatches;

    public final PhotoQuality qualityReport;
    public final java.lang.String detectedLocation;
    /**
     * Boxed so that a missing coordinate is null rather than 0.0.
     */
    public final Double latitude;
    public final Double longitude;
    /**
     * Display toggles; all three start false.
     */
    public final boolean showGuidedTour;
    public final boolean showPreview;
    public final boolean quickMode;
    public final float uploadProgress;
    /**
     * Nullable; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final java.lang.String error;
    public final java.lang.String successMessage;

    // The flow's starting state: first step, nothing captured or detected yet
    public PhotoCaptureState() {
        // Each list is a fresh ArrayList, so two default states share no list instances.
        this(PhotoCaptureStep.FRONT_VIEW, new ArrayList(), false, false, false, false, null, new ArrayList(), "", new ArrayList(), null, new ArrayList(), null, null, null, null, false, false, false, 0.0f, null, null);
    }

    /**
     * Full constructor; copy can only keep or reset isUploading and uploadProgress, so setting
     * isUploading to true or giving progress a new value goes through here.
     */
    public PhotoCaptureState(PhotoCaptureStep currentStep, List<CapturedPhoto> capturedPhotos, boolean isAnalyzing, boolean isEnhancing, boolean isGenerating, boolean isUploading, Uri currentPhotoUri, List<String> allBarcodes, java.lang.String allOcrText, List<String> allLabels, ProductSuggestions suggestions, List<CategoryMatch> categoryMatches, PhotoQuality qualityReport, java.lang.String detectedLocation, Double latitude, Double longitude, boolean showGuidedTour, boolean showPreview, boolean quickMode, float uploadProgress, java.lang.String error, java.lang.String successMessage) {
        // A null for any of these six makes the constructor throw before any field is assigned.
        Intrinsics.checkNotNullParameter(currentStep, "currentStep");
        Intrinsics.checkNotNullParameter(capturedPhotos, "capturedPhotos");
        Intrinsics.checkNotNullParameter(allBarcodes, "allBarcodes");
        Intrinsics.checkNotNullParameter(allOcrText, "allOcrText");
        Intrinsics.checkNotNullParameter(allLabels, "allLabels");
        Intrinsics.checkNotNullParameter(categoryMatches, "categoryMatches");
        this.currentStep = currentStep;
        this.capturedPhotos = capturedPhotos;
        this.isAnalyzing = isAnalyzing;
        this.isEnhancing = isEnhancing;
        this.isGenerating = isGenerating;
        this.isUploading = isUploading;
        this.currentPhotoUri = currentPhotoUri;
        this.allBarcodes = allBarcodes;
        this.allOcrText = allOcrText;
        this.allLabels = allLabels;
        this.suggestions = suggestions;
        this.categoryMatches = categoryMatches;
        this.qualityReport = qualityReport;
        this.detectedLocation = detectedLocation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.showGuidedTour = showGuidedTour;
        this.showPreview = showPreview;
        this.quickMode = quickMode;
        this.uploadProgress = uploadProgress;
        this.error = error;
        this.successMessage = successMessage;
    }

    // Copy with defaults: a set bit in mask keeps the value of $this; isUploading and uploadProgress otherwise reset
    public static PhotoCaptureState copy(PhotoCaptureState $this, PhotoCaptureStep currentStep, ArrayList capturedPhotos, boolean isAnalyzing, boolean isEnhancing, boolean isGenerating, Uri currentPhotoUri, List allBarcodes, java.lang.String allOcrText, List allLabels, ProductSuggestions suggestions, List categoryMatches, PhotoQuality qualityReport, java.lang.String detectedLocation, Double latitude, Double longitude, boolean showGuidedTour, boolean showPreview, boolean quickMode, java.lang.String error, java.lang.String successMessage, int mask) {
        // Bit n of mask stands for the nth field in declaration order, from 1 for currentStep up
        // to 2097152 for successMessage. To change only error, pass every bit set except 1048576:
        // 4194303 - 1048576 = 3145727.
        PhotoCaptureStep currentStep2 = ((mask & 1) != 0) ? $this.currentStep : currentStep;
        List capturedPhotos2 = ((mask & 2) != 0) ? $this.capturedPhotos : capturedPhotos;
        boolean isAnalyzing2 = ((mask & 4) != 0) ? $this.isAnalyzing : isAnalyzing;
        boolean isEnhancing2 = ((mask & 8) != 0) ? $this.isEnhancing : isEnhancing;
        boolean isGenerating2 = ((mask & 16) != 0) ? $this.isGenerating : isGenerating;
        // With bit 32 clear, the copy gets false whatever $this held.
        boolean isUploading = ((mask & 32) != 0) ? $this.isUploading : false;
        Uri currentPhotoUri2 = ((mask & 64) != 0) ? $this.currentPhotoUri : currentPhotoUri;
        List allBarcodes2 = ((mask & 128) != 0) ? $this.allBarcodes : allBarcodes;
        java.lang.String allOcrText2 = ((mask & 256) != 0) ? $this.allOcrText : allOcrText;
        List allLabels2 = ((mask & 512) != 0) ? $this.allLabels : allLabels;
        ProductSuggestions suggestions2 = ((mask & 1024) != 0) ? $this.suggestions : suggestions;
        List categoryMatches2 = ((mask & 2048) != 0) ? $this.categoryMatches : categoryMatches;
        PhotoQuality qualityReport2 = ((mask & 4096) != 0) ? $this.qualityReport : qualityReport;
        java.lang.String detectedLocation2 = ((mask & 8192) != 0) ? $this.detectedLocation : detectedLocation;
        Double latitude2 = ((mask & 16384) != 0) ? $this.latitude : latitude;
        Double longitude2 = ((mask & 32768) != 0) ? $this.longitude : longitude;
        boolean showGuidedTour2 = ((mask & 65536) != 0) ? $this.showGuidedTour : showGuidedTour;
        boolean showPreview2 = ((mask & 131072) != 0) ? $this.showPreview : showPreview;
        boolean quickMode2 = ((mask & 262144) != 0) ? $this.quickMode : quickMode;
        // Same rule as isUploading: with bit 524288 clear, progress drops to 0.0f.
        float uploadProgress = ((mask & 524288) != 0) ? $this.uploadProgress : 0.0f;
        java.lang.String error2 = ((mask & 1048576) != 0) ? $this.error : error;
        java.lang.String successMessage2 = ((mask & 2097152) != 0) ? $this.successMessage : successMessage;
        // The constructor's null checks still run, so a clear bit paired with a null list, step or
        // OCR text argument throws.
        return new PhotoCaptureState(currentStep2, capturedPhotos2, isAnalyzing2, isEnhancing2, isGenerating2, isUploading, currentPhotoUri2, allBarcodes2, allOcrText2, allLabels2, suggestions2, categoryMatches2, qualityReport2, detectedLocation2, latitude2, longitude2, showGuidedTour2, showPreview2, quickMode2, uploadProgress, error2, successMessage2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoCaptureState)) {
            return false;
        }
        PhotoCaptureState that = (PhotoCaptureState) other;
        // currentStep compares by reference; every other reference field goes through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (this.currentStep != that.currentStep) {
            return false;
        }
        // List equality is element by element, so states with equal photos in the same order match
        // even when they hold different list instances.
        if (!Intrinsics.areEqual(capturedPhotos, that.capturedPhotos)) {
            return false;
        }
        if (isAnalyzing != that.isAnalyzing) {
            return false;
        }
        if (isEnhancing != that.isEnhancing) {
            return false;
        }
        if (isGenerating != that.isGenerating) {
            return false;
        }
        if (isUploading != that.isUploading) {
            return false;
        }
        if (!Intrinsics.areEqual(currentPhotoUri, that.currentPhotoUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(allBarcodes, that.allBarcodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(allOcrText, that.allOcrText)) {
            return false;
        }
        if (!Intrinsics.areEqual(allLabels, that.allLabels)) {
            return false;
        }
        if (!Intrinsics.areEqual(suggestions, that.suggestions)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryMatches, that.categoryMatches)) {
            return false;
        }
        if (!Intrinsics.areEqual(qualityReport, that.qualityReport)) {
            return false;
        }
        if (!Intrinsics.areEqual(detectedLocation, that.detectedLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(latitude, that.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, that.longitude)) {
            return false;
        }
        if (showGuidedTour != that.showGuidedTour) {
            return false;
        }
        if (showPreview != that.showPreview) {
            return false;
        }
        if (quickMode != that.quickMode) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode below.
        if (Float.compare(uploadProgress, that.uploadProgress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(successMessage, that.successMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order with a multiplier of 31, and a nullable
        // field adds 0 when null. It hashes exactly the fields equals compares, so equal states
        // get equal hashes.
        int currentStep2 = currentStep.hashCode() * 31;
        int capturedPhotos2 = (currentStep2 + capturedPhotos.hashCode()) * 31;
        int isAnalyzing2 = (capturedPhotos2 + Boolean.hashCode(isAnalyzing)) * 31;
        int isEnhancing2 = (isAnalyzing2 + Boolean.hashCode(isEnhancing)) * 31;
        int isGenerating2 = (isEnhancing2 + Boolean.hashCode(isGenerating)) * 31;
        int isUploading2 = (isGenerating2 + Boolean.hashCode(isUploading)) * 31;
        Uri uri = currentPhotoUri;
        int currentPhotoUri2 = (isUploading2 + ((uri == null) ? 0 : uri.hashCode())) * 31;
        int allBarcodes2 = (currentPhotoUri2 + allBarcodes.hashCode()) * 31;
        int allOcrText2 = (allBarcodes2 + allOcrText.hashCode()) * 31;
        int allLabels2 = (allOcrText2 + allLabels.hashCode()) * 31;
        ProductSuggestions productSuggestions = suggestions;
        int suggestions2 = (allLabels2 + ((productSuggestions == null) ? 0 : productSuggestions.hashCode())) * 31;
        int categoryMatches2 = (suggestions2 + categoryMatches.hashCode()) * 31;
        PhotoQuality photoQuality = qualityReport;
        int qualityReport2 = (categoryMatches2 + ((photoQuality == null) ? 0 : photoQuality.hashCode())) * 31;
        java.lang.String str2 = detectedLocation;
        int detectedLocation2 = (qualityReport2 + ((str2 == null) ? 0 : str2.hashCode())) * 31;
        Double d = latitude;
        int latitude2 = (detectedLocation2 + ((d == null) ? 0 : d.hashCode())) * 31;
        Double d2 = longitude;
        int longitude2 = (latitude2 + ((d2 == null) ? 0 : d2.hashCode())) * 31;
        int showGuidedTour2 = (longitude2 + Boolean.hashCode(showGuidedTour)) * 31;
        int showPreview2 = (showGuidedTour2 + Boolean.hashCode(showPreview)) * 31;
        int quickMode2 = (showPreview2 + Boolean.hashCode(quickMode)) * 31;
        int uploadProgress2 = (quickMode2 + Float.hashCode(uploadProgress)) * 31;
        java.lang.String str3 = error;
        int error2 = (uploadProgress2 + ((str3 == null) ? 0 : str3.hashCode())) * 31;
        java.lang.String str4 = successMessage;
        return error2 + ((str4 == null) ? 0 : str4.hashCode());
    }

    @Override
    public java.lang.String toString() {
        // Lists every field as name=value in declaration order, printing null for absent values.
        return new StringBuilder("PhotoCaptureState(currentStep=").append(currentStep).append(", capturedPhotos=").append(capturedPhotos).append(", isAnalyzing=").append(isAnalyzing).append(", isEnhancing=").append(isEnhancing).append(", isGenerating=").append(isGenerating).append(", isUploading=").append(isUploading).append(", currentPhotoUri=").append(currentPhotoUri).append(", allBarcodes=").append(allBarcodes).append(", allOcrText=").append(allOcrText).append(", allLabels=").append(allLabels).append(", suggestions=").append(suggestions).append(", categoryMatches=").append(categoryMatches).append(", qualityReport=").append(qualityReport).append(", detectedLocation=").append(detectedLocation).append(", latitude=").append(latitude).append(", longitude=").append(this.longitude).append(", showGuidedTour=").append(this.showGuidedTour).append(", showPreview=").append(this.showPreview).append(", quickMode=").append(this.quickMode).append(", uploadProgress=").append(this.uploadProgress).append(", error=").append(this.error).append(", successMessage=").append(this.successMessage).append(")").toString();
    }
}
