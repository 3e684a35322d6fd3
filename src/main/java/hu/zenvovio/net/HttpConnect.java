/*
 * Performs blocking HTTP GET and POST requests and returns the whole response body as one string,
 * with line breaks dropped. Before connecting, both request methods relax the StrictMode thread
 * policy so they can run on the calling thread, including the main thread. They never throw: a
 * failed GET yields an empty string and a failed POST yields the text err..., so callers must
 * check the returned text. stringToURL is the parser that get relies on.
 */
package hu.zenvovio.net;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

public class HttpConnect {
	/**
	 * Same as the four-argument get, with no Referer or Cookie header.
	 */
	public static String get(String url, String encoding) {
		return get(url, null, null, encoding);
	}

	static String get(String url, String referer, String cookie, String encoding) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
		      // permitAll lifts the network-on-main-thread check for this thread from now on, not
		      // just for this call.
		      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		      StrictMode.setThreadPolicy(policy);
		}
		StringBuilder result = new StringBuilder();
        URL urlzinho = stringToURL(url);
        // A string that the URI parser rejects, such as one containing a space, returns an empty
        // result without opening any connection.
        if(urlzinho == null) return "";
        // This static setting applies to every HttpURLConnection created afterwards in the
        // process, including the ones made in post.
        HttpURLConnection.setFollowRedirects(false);
        URLConnection conn;
        try {
			conn = (HttpURLConnection)urlzinho.openConnection();
        
	        ((HttpURLConnection) conn).setRequestMethod("GET");
	        if(referer != null) conn.setRequestProperty("Referer",referer );
	        if(cookie != null) conn.setRequestProperty("Cookie", cookie);

	        try {
				BufferedReader in = new BufferedReader(new InputStreamReader( conn.getInputStream(), encoding));
				String line;
				// readLine strips line terminators, so a body with the lines a and b comes back as
				// ab.
				while ((line = in.readLine()) != null) {
					result.append(line);
				}
				in.close();
				return result.toString();
			} catch (Exception e1) {}
			// Any read error, including an HTTP error status surfacing from getInputStream, ends
			// up here as an empty string.
			return "";
		} catch (IOException e) {
		    e.printStackTrace();
		}
        return "";
	}

	public static String post(String url, String param, String format, String referer, String cookie){
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
		      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		      StrictMode.setThreadPolicy(policy);
		}
		
		StringBuilder result = new StringBuilder();
	    try {
	        URL urlzinho = new URL(url);
	        URLConnection conn = urlzinho.openConnection();
	        conn.setDoOutput(true);
	        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US; rv:1.8.1.4) Gecko/20070515 Firefox/2.0.0.4");
	        // The length counts the bytes in the platform default charset, which the writer below
	        // also uses, so the header matches the body sent.
	        conn.setRequestProperty("Content-Length", ""+ Integer.toString(param.getBytes().length));
	        if(format != null)
	            conn.setRequestProperty("Content-Type", format);
	            else 
	            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
	        if(referer != null) conn.setRequestProperty("Referer",referer );
	        if(cookie != null) conn.setRequestProperty("Cookie", cookie);
	        
	        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
	        wr.write(param);
	        wr.close();

	        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
	        String line;
	        while ((line = reader.readLine()) != null) {
	            result.append(line);
	        }
	        reader.close();
	    }
	    catch (Exception e)    
	    {
	        // Any failure, including a null param, returns this marker instead of a body.
	        return "err...";
	    }
	    return result.toString();
	}
	public static URL stringToURL(String url){
	    try {
	        // Going through URI first rejects syntax that new URL alone would accept. Either kind
	        // of parse failure returns null.
	        return new URI(url).toURL();
	    } catch (URISyntaxException | MalformedURLException e) { }
	    
	    return null;
	}
}
