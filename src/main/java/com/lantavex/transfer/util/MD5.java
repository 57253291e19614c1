/*
 * Computes MD5 digests as 32-character lowercase hex strings for byte arrays, strings and whole
 * files. Each method prints the stack trace and returns null when hashing fails.
 */
package com.lantavex.transfer.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class MD5 {
    public static String getMd5(byte[] bytes) {
        char hexDigits[] = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            /* 添加要进行计算摘要的信息 */
            mdInst.update(bytes);
            /* 获得摘要 */
            byte[] md = mdInst.digest();
            /* 把摘要转换成十六进制的字符串形式 */
            char str[] = new char[16 * 2];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = md[i];
                // Each digest byte gives two hex characters, high nibble first. Masking with 0xf
                // drops the sign-extended bits, so byte 0xAB (-85) yields 'a' then 'b'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取字符串的 md5 值
     *
     * @param text 需要计算的文本
     */
    public static String getMd5(String text) {
        // Encodes with the platform default charset, so the same text can hash differently where
        // that default differs.
        return getMd5(text.getBytes());
    }

    /**
     * 返回文件的 md5 值
     *
     * @param file 需要计算的文件
     */
    public static String getMd5(File file) {
        FileInputStream fileInputStream = null;
        String value = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Maps the whole file read-only in one region of file.length() bytes rather than
            // reading it in chunks.
            MappedByteBuffer byteBuffer = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0,
                    file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            BigInteger bi = new BigInteger(1, md5.digest());
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0f gives only 31
            // digits until the loop below pads it with "0".
            value = bi.toString(16);
            // 补齐前导零，保持 32 位
            while (value.length() < 32) {
                value = "0" + value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }



    /**
     * Prints the hash of a sample string.
     */
    public static void main(String[] args) throws Exception {
        System.out.println(getMd5("123456789123123asdjfkasjdfkajsdlkf"));
    }
}
