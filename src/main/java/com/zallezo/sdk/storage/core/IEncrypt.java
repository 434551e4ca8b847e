package com.zallezo.sdk.storage.core;

/**
 * Applied to both keys and values; implementations must accept null.
 */
public interface IEncrypt {
    /**
     * 存值时加密
     * @param data 待加密的原数据
     * @return 加密后的值（如加密算法，则为加密后的字符串，支持null）
     */
    String encrypt(String data);

    /**
     * 取值时解密
     * @param data 加密的原数据
     * @return 解密（如加密算法支持旧版加密值则需在此支持） （支持null）
     */
    String decrypt(String data);
}
