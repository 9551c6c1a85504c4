/*
 * Empty class that only carries the data binding library's build-info annotation.
 */
package app.passenger.config;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfoHolder {
}
