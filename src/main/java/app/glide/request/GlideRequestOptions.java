package app.glide.request;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type GlideRequests stores: other RequestOptions are copied into one of these.
 */
public class GlideRequestOptions extends RequestOptions {
}
