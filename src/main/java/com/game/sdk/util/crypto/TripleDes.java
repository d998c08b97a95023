/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text through Base64Util. The one-argument encrypt and decrypt use the
 * built-in key and IV. They turn any exception into an empty string after printing its stack
 * trace. The three-argument forms take the key and IV as strings. Text from encrypt comes back
 * from decrypt only when both sides use the same key and IV.
 */
package com.game.sdk.util.crypto;

import com.game.sdk.util.Base64Util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES加解密工具
 */
public class TripleDes {
	/**
	 * DESedeKeySpec uses the first 24 bytes of this string's default-charset bytes as the three
	 * DES keys; a shorter key makes it throw InvalidKeyException.
	 */
	private static final String DES_KEY = "c0N3NAQCJRloeREdSzQrLTm4";

	/**
	 * Its bytes become the CBC IV, which must be exactly 8 bytes, the DES block size, or cipher
	 * init throws.
	 */
	private static final String DES_IV = "rX9bhIFN";
	private static final String CHARSET = "utf-8";

	/**
	 * 解密
	 * 
	 * @param encrypted
	 *            解密内容
	 * @return String
	 */
	public static String decrypt(String encrypted) {
		try {
			return decrypt(encrypted, DES_KEY, DES_IV);
		} catch (Exception e) {
			e.printStackTrace();
			// An empty result stands both for failure and for an empty plaintext, so callers
			// cannot tell the two apart.
			return "";
		}
	}

	/**
	 * 3DES解密
	 * 
	 * @param encrypted
	 *            解密内容
	 * @param k
	 *            密钥
	 * @param i
	 *            向量
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 * @throws UnsupportedEncodingException
	 */
	public static String decrypt(String encrypted, String k, String i) throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		DESedeKeySpec keySpec = new DESedeKeySpec(k.getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
		SecretKey deskey = keyFactory.generateSecret(keySpec);

		Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
		IvParameterSpec ivspec = new IvParameterSpec(i.getBytes());
		// Key, IV and padding must match the encrypting side; a mismatch typically surfaces as
		// BadPaddingException from doFinal, which this overload passes on to its caller.
		cipher.init(Cipher.DECRYPT_MODE, deskey, ivspec);
		return new String(cipher.doFinal(Base64Util.decode(encrypted)), CHARSET);
	}

	public static void main(String[] args) {
		try {
			// PKCS5 padding turns even empty input into one full 8-byte block, so this prints a
			// non-empty Base64 string.
			String s =  TripleDes.encrypt("");
			System.out.println(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加密
	 * 
	 * @param src
	 *            加密内容
	 * @return String
	 */
	public static String encrypt(String src) {
		try {
			return encrypt(src, DES_KEY, DES_IV);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 3DES加密
	 * 
	 * @param src
	 *            加密内容
	 * @param k
	 *            密钥
	 * @param i
	 *            向量
	 * @return String
	 */
	public static String encrypt(String src, String k, String i) {
		try {
			DESedeKeySpec keySpec = new DESedeKeySpec(k.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
			SecretKey deskey = keyFactory.generateSecret(keySpec);

			Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
			IvParameterSpec ivspec = new IvParameterSpec(i.getBytes());
			cipher.init(Cipher.ENCRYPT_MODE, deskey, ivspec);
			// Plaintext is encoded as UTF-8, matching CHARSET on the decrypt side; a null src
			// fails here and the catch returns an empty string.
			byte[] encrypted = cipher.doFinal(src.getBytes(CHARSET));
			return Base64Util.encode(encrypted);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
