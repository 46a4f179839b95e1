package com.norvitor.common.model;

import java.io.Serializable;

/**
 * Instant-messaging account info that comes with the user.
 */
public class ImInfoModel implements Serializable {
}
