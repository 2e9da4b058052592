package com.selbevia.origo.provisioning.listener;

import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse;

/**
 * A listener for interested parties to be notified when a provisioning attempt is successful.
 */
public interface ProvisionListener
{

    /**
     * Receives the target that was provisioned together with the response it returned.
     */
    void onProvisionSuccess(OrigoMobileKeys.Target target, OrigoProvisionResponse response);

}
