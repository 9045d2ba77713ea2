#!/usr/bin/env bash
# Stand-in for the app's backend server (stubs/server): makes its TLS stores with keytool.
# target/stub-server/keystore.jks holds the server key, whose certificate names every host in stubs/hosts;
# target/stub-server/truststore.jks (password changeit) trusts that certificate, also exported as
# target/stub-server/stub-server.crt. Does nothing when both stores are newer than stubs/hosts.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/stub-server
ks=$out/keystore.jks
ts=$out/truststore.jks
if [ "$ks" -nt stubs/hosts ] && [ "$ts" -nt stubs/hosts ]; then
    exit 0
fi
mkdir -p "$out"
rm -f "$ks" "$ts" "$out/stub-server.crt"
san=$(awk '!/^[[:space:]]*#/ && NF >= 2 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' stubs/hosts)
keytool -genkeypair -noprompt -keystore "$ks" -storetype JKS -storepass changeit -keypass changeit \
    -alias stub-server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=gateway.lotsite.example, O=stub server" -ext "SAN=$san"
keytool -exportcert -keystore "$ks" -storepass changeit -alias stub-server -rfc -file "$out/stub-server.crt"
keytool -importcert -noprompt -keystore "$ts" -storetype JKS -storepass changeit -alias stub-server \
    -file "$out/stub-server.crt"
