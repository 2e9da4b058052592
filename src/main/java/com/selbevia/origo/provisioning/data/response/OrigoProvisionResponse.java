package com.selbevia.origo.provisioning.data.response;

/**
 * The response of a successful provisioning.
 */
public class OrigoProvisionResponse {
}
