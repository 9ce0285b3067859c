/*
 * Sends HTTP requests through HttpURLConnection and returns the whole response body as a byte
 * array, or null. doPostRequest builds a URL-encoded form body from a map, posts it and reads a
 * 200 reply into memory. doGetRequest does the same for a plain GET with shorter timeouts. Both
 * methods catch every exception themselves and report a failure only by returning null, so callers
 * must null-check the result.
 */
package com.obritor.wenduji.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

public class HttpRequestUtils {

    /**
     * 模拟form表单上传提交请求
     */
    public static byte[] doPostRequest(String url, Map<String, String> params) {
        LogUtils.e("HttpRequestUtils","doPostRequest: 开始网络加载啦"+url);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        StringBuilder body = new StringBuilder();
        // A null or empty map sends an empty body with Content-Length 0. Keys are appended as
        // given and only values are URL-encoded as UTF-8, so {a: "x y"} becomes "a=x+y". Pairs
        // follow the map's own iteration order.
        if (params != null && params.size() != 0) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                try {
                    body.append(entry.getKey()).append("=")
                            .append(URLEncoder.encode(entry.getValue(), "utf-8"))
                            .append("&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            //去掉末尾的'&'
            body.deleteCharAt(body.length() - 1);
        }

        LogUtils.e("HttpRequestUtils","doPostRequest: body:"+body.toString());
        byte[] postEntity = body.toString().getBytes();

        HttpURLConnection connection = null;

        InputStream inputStream = null;
        byte[] result = null;
        try {
            URL urlObject = new URL(url);
            connection = (HttpURLConnection) urlObject.openConnection();
            connection.setRequestMethod("POST");
            // Connecting may take up to 60 seconds and each read may wait up to 15 seconds. A
            // timeout raises an exception that ends in a null return.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(15000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
            connection.setRequestProperty("Content-Length",""+postEntity.length);

            // The body is written before the response code is asked for, because getResponseCode
            // completes the request and the output stream cannot be used after that.
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(postEntity);
            outputStream.flush();
            outputStream.close();

            // Any status other than 200 leaves result null, including other 2xx codes such as 201.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtils.e("HttpRequestUtils","doPostRequest: ---请求失败:"+connection.getResponseCode());
            }
            else {
                inputStream = connection.getInputStream();
                //获取网络数据然后输出到内存
                byte[] buffer = new byte[1024];
                int len = -1;

                // Copies the reply in 1024-byte chunks until read returns -1. len bounds each
                // write, so stale bytes from a previous, fuller chunk are never copied.
                while ((len = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, len);
                    byteArrayOutputStream.flush();
                }

                result = byteArrayOutputStream.toByteArray();
                LogUtils.e("HttpRequestUtils","doPostRequest: ---请求成功:"+connection.getResponseCode());
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (connection != null) {
                    connection.disconnect();
                }
                byteArrayOutputStream.close();
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null result here covers every failure: a bad URL, a timeout, an I/O error or a non-200
        // status.
        if (result!=null){
            LogUtils.e("HttpRequestUtils","doPostRequest: "+new String(result));
        }else {
            LogUtils.e("HttpRequestUtils","doPostRequest: 返回为空,可能是服务器内部请求超时!!!");
        }
        return result;
    }


    /**
     * Issues a GET, which is HttpURLConnection's default method, with 5-second connect and read
     * timeouts. Returns the body of a 200 reply, or null for any other status or any exception.
     */
    public static byte[] doGetRequest(String url) {

        byte[] ByteNet = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        InputStream is = null;

        HttpURLConnection conn = null;

        try {
            URL url2 = new URL(url);
            conn = (HttpURLConnection) url2.openConnection();

            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);

            // getResponseCode opens the connection and sends the request implicitly, so no
            // explicit connect call is needed.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //get请求成功 读取响应中流中数据
                is = conn.getInputStream();
                byte[] buffer = new byte[1024];

                int len = -1;

                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                    baos.flush();
                }
                ByteNet = baos.toByteArray();//将输出流转成字节数组给返回值 网络字节数组
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (conn != null) {
                    conn.disconnect();
                }
                baos.close();
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ByteNet;
    }

}
